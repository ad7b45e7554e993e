// Stand-in for the Bukkit API's Player, which no registry here serves: it prints what it is sent.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println("[" + name + "] is now at " + location.getWorld().getName() + " " + location.getX() + " "
				+ location.getY() + " " + location.getZ() + " " + location.getYaw() + " " + location.getPitch());
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
