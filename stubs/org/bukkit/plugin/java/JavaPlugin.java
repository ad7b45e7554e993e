// Stand-in for the Bukkit API's JavaPlugin, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin implements CommandExecutor {
	private Server server;
	private String name;

	/** Called by the server once it has created the plugin from its plugin.yml. */
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return new File("plugins", name);
	}

	/** The command declared under this name in plugin.yml, or null. */
	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
