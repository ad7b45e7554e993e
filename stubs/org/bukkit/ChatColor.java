// Stand-in for the Bukkit API's ChatColor, which no registry here serves.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
