/*
 * Saves the issuing player's current position under a name given as the first argument. The
 * position is copied into this class's static fields, then written key by key under
 * Locations.<name> in a YAML file that the teleport executor reads back on every use. The file is
 * loaded fresh on each call before writing, so entries saved under other names are kept when it is
 * saved again.
 */
package com.mivirex.CreeperCommands;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CommandsLocationSet implements CommandExecutor {
	
	private Commands plugin;
	/**
	 * Static, so every instance shares these fields and each save overwrites them; they only ever
	 * hold the most recently saved position.
	 */
	public static String w;
	public static double x;
	public static double y;
	public static double z;
	public static float yaw;
	public static float pitch;
	public static String message;

	public CommandsLocationSet(Commands plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		
		// The console and command blocks have no position to save, so they are refused before
		// anything is read.
		if(!(sender instanceof Player)) {
			sender.sendMessage(new StringBuilder().append(ChatColor.RED).append("[").append(plugin.getName())
			.append("]").append(" You must be a player!").toString());
			return true;
		}
		
		Player player = (Player)sender;

		if(args.length < 1) {
			sender.sendMessage(ChatColor.RED + "[Creeper Commands] Usage: /setlocation <location_name>");
			return true;
		}


		// This path is relative to the server's working directory and is not built from the
		// plugin's data folder.
		File location = new File("plugins/Creeper Commands/locations.yml");
		// A missing file loads as an empty configuration, so the first save creates it.
		YamlConfiguration locations = YamlConfiguration.loadConfiguration(location);
		
		w = player.getLocation().getWorld().getName();
		x = player.getLocation().getX();
		y = player.getLocation().getY();
		z = player.getLocation().getZ();
		yaw = player.getLocation().getYaw();
		pitch = player.getLocation().getPitch();
		
		// Only args[0] is used; for example /setlocation shop writes Locations.shop.world,
		// Locations.shop.x and so on, replacing any earlier values under that name.
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".message").toString(), message);
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".world").toString(), w);
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".x").toString(), x);
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".y").toString(), y);
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".z").toString(), z);
		
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".yaw").toString(), yaw);
		
		locations.set(new StringBuilder("Locations.").append(args[0])
				.append(".pitch").toString(), pitch);

		// If save throws, the stack trace is printed and the confirmation below is still sent.
		try {
			locations.save(location);
		} catch(IOException e1) {
			e1.printStackTrace();
		}

		sender.sendMessage(new StringBuilder().append(ChatColor.GREEN).append("[").append(plugin.getName()).append("]")
				.append(" Location Saved for ").append(args[0]).toString());
		return true;
	}
}
