/*
 * Teleports a player to a position saved by the set-location command. The command's own name, not
 * an argument, picks the entry, so /arena reads Locations.arena from the same YAML file. The file
 * is reloaded on every call, so a newly saved location takes effect without a restart. The world,
 * coordinates and facing are read back, the player is moved, and a stored message is shown if one
 * exists.
 */
package com.mivirex.CreeperCommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CommandsLocationTeleport implements CommandExecutor {
	
	  private Commands plugin;
	  
	  public CommandsLocationTeleport(Commands plugin)
	  {
	    this.plugin = plugin;
	  }
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    
	        // The label may be an alias; getName gives the registered name, which is the name the
	        // location must be saved under with setlocation.
	        String locationName = cmd.getName();
	        File location = new File("plugins/Creeper Commands/locations.yml");
	        YamlConfiguration locations = YamlConfiguration.loadConfiguration(location);
	 
	        // The entry check runs before the player check, so a console sender gets the not-set
	        // reply when the entry is missing and the player-only reply when it exists.
	        if(locations.isSet(new StringBuilder("Locations.").append(locationName)
	                .toString())) {
	            if(!(sender instanceof Player)) {
	                sender.sendMessage(new StringBuilder().append(ChatColor.RED).append("[").append(plugin.getName())
	                        .append("]").append(" You must be a player!").toString());
	                return true;
	            }
	            Player player = (Player) sender;
	            String w = locations.getString(new StringBuilder("Locations.")
	                    .append(locationName).append(".world").toString());
	 
	            // getWorld returns null when no loaded world has the stored name.
	            World world = plugin.getServer().getWorld(w);
	            double x = locations.getDouble(new StringBuilder("Locations.")
	                    .append(locationName).append(".x").toString());
	            double y = locations.getDouble(new StringBuilder("Locations.")
	                    .append(locationName).append(".y").toString());
	            double z = locations.getDouble(new StringBuilder("Locations.")
	                    .append(locationName).append(".z").toString());
	            // Yaw and pitch are saved from floats but read with getDouble and narrowed back; a
	            // missing key reads as 0.
	            float yaw = (float) locations.getDouble(new StringBuilder("Locations.")
	                    .append(locationName).append(".yaw").toString());
	            float pitch = (float) locations.getDouble(new StringBuilder("Locations.")
	                    .append(locationName).append(".pitch").toString());
	 
	            player.teleport(new Location(world, x, y, z, yaw, pitch));
	            String message = locations.getString(new StringBuilder("Locations.")
                    .append(locationName).append(".message").toString());
	            // getString returns null for a missing key, in which case only the teleport
	            // happens.
	            if(message != null) {
	                player.sendMessage(ChatColor.GREEN + message);
	            }
	        } else {
	            sender.sendMessage(ChatColor.RED + "The Destination for " + ChatColor.BLUE + locationName + ChatColor.RED + " hasn't been set");
	        }
	        // Always true, so Bukkit never adds usage text for these commands; the replies above
	        // cover the error cases.
	        return true;
	    }
}
