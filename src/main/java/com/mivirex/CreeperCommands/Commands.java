/*
 * Bootstraps the plugin: on enable it registers itself as an event listener, makes sure its data
 * folder exists, and binds the set-location command and five teleport commands to executors. Each
 * teleport command gets its own executor instance, and that executor reads its location key from
 * the command name, so each name maps to its own saved entry. Any plugin command left without an
 * executor, such as the help command, falls through to this class's onCommand.
 */
package com.mivirex.CreeperCommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Commands extends JavaPlugin implements Listener {
	
	public static File pluginFolder;
	public static String w;
	public static double x;
	public static double y;
	public static double z;
	public static float yaw;
	public static float pitch;
	public static String message;
	
	
	
	public void onEnable() 	{
		System.out.println("Creeper Commands Plugin Enabled!");
		getServer().getPluginManager().registerEvents(this, this);

		pluginFolder = getDataFolder();
		// mkdirs signals failure through its boolean result rather than by throwing, so the catch
		// only absorbs unchecked errors such as a SecurityException.
		if (!pluginFolder.exists()) try
        {
        	pluginFolder.mkdirs();
        } catch(Exception e) {
        }

	    // getCommand returns null for a name missing from the plugin descriptor, so every name
	    // bound here must be declared there or enabling stops with a NullPointerException.
	    getCommand("setlocation").setExecutor(new CommandsLocationSet(this));  
	    getCommand("shop").setExecutor(new CommandsLocationTeleport(this));
	    getCommand("arena").setExecutor(new CommandsLocationTeleport(this));
	    getCommand("mobarena").setExecutor(new CommandsLocationTeleport(this));
	    getCommand("pvp").setExecutor(new CommandsLocationTeleport(this));
	    getCommand("portals").setExecutor(new CommandsLocationTeleport(this));
	    
	 
	}
	
	
	public void onDisable() 	{		
		System.out.println("Creeper Commands Plugin Disabled!");
	}
	
	/**
	 * Bukkit calls this only for this plugin's commands that have no executor of their own;
	 * returning false for any other name makes Bukkit reply with that command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ 
		if (cmd.getName().equalsIgnoreCase("cmd")){ 
			sender.sendMessage("" + ChatColor.AQUA + "#######################################" + "\n"
		                     + "#             Welcome to Commands:                #" + "\n"
		                     + "#                                                        #" + "\n"
		                     + "#######################################" + "\n" + ChatColor.BLUE
		                     + " \u25cb /setlocation <location-name> - Sets the location that you choose " + "\n"
		                     + " \u25cb /shop - This teleports you to the Shop location you set. " + "\n"
		                     + " \u25cb /arena - This teleports you to the Arena location you set. " + "\n"
		                     + " \u25cb /mobarena - This teleports you to the Mob Arena location you set. " + "\n"
		                     + " \u25cb /portals - This teleports you to the Portals location you set. " + "\n"
		                     + " \u25cb /pvp - This teleports you to the PVP location you set. " + "\n");
		return true; 
		} 
		return false; 
	}
	


}
