/*
 * Tests the plugin by sending it command lines and checking its replies and its saved locations
 * file. Before each test, start deletes that file and its folder and builds a new Server, whose
 * constructor enables the plugin, so no test sees another test's saves. Console commands use
 * said::add as the sender, and players come from player(), so all replies collect in said in the
 * order they were sent, which the index checks rely on.
 */
package com.mivirex.CreeperCommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plugin as the stand-in server loads it from plugin.yml, with command lines sent as the
 * console or as a player. Every message either of them gets lands in said.
 */
public class CommandsTest {
	private final File locations = new File("plugins/Creeper Commands/locations.yml");
	private final List<String> said = new ArrayList<>();
	private Server server;

	@Before
	public void start() throws Exception {
		locations.delete();
		// The folder is deleted second, because File.delete fails on a folder that still holds the
		// file; with both gone, the first assertion of the enable test shows that onEnable made
		// the folder.
		locations.getParentFile().delete();
		server = new Server();
	}

	/**
	 * Overrides sendMessage so this player's replies land in said; teleport still prints.
	 */
	private Player player(String world, double x, double y, double z, float yaw, float pitch) {
		return new Player("Steve", new Location(server.getWorld(world), x, y, z, yaw, pitch)) {
			public void sendMessage(String message) {
				said.add(message);
			}
		};
	}

	@Test
	public void enableMakesDataFolderAndHooksUpEveryCommand() {
		assertTrue(locations.getParentFile().isDirectory());
		for (String command : new String[] {"cmd", "setlocation", "shop", "arena", "mobarena", "pvp", "portals"}) {
			server.dispatch(said::add, command);
		}
		// Seven commands and seven messages: each command answered the console exactly once.
		assertEquals(7, said.size());
		assertFalse(said.toString().contains("Unknown command"));
	}

	@Test
	public void cmdShowsHelp() {
		server.dispatch(said::add, "cmd");
		for (String command : new String[] {"/setlocation", "/shop", "/arena", "/mobarena", "/pvp", "/portals"}) {
			assertTrue(said.get(0).contains(command));
		}
	}

	@Test
	public void setlocationSavesWherePlayerStandsAndKeepsOtherNames() {
		Player player = player("world_nether", 1.5, 70, -3, 90, 10);
		server.dispatch(player, "setlocation shop");
		player.teleport(new Location(server.getWorld("world"), 0, 64, 0, 0, 0));
		server.dispatch(player, "setlocation arena");
		// The file is read back from disk after both saves, so the shop values prove that the
		// arena save kept the earlier entry.
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(locations);
		assertEquals("world_nether", saved.getString("Locations.shop.world"));
		// A delta of 0 asks for exact equality, which holds because 1.5, 70 and -3 are exact in
		// double.
		assertEquals(1.5, saved.getDouble("Locations.shop.x"), 0);
		assertEquals(70, saved.getDouble("Locations.shop.y"), 0);
		assertEquals(-3, saved.getDouble("Locations.shop.z"), 0);
		assertEquals(90, saved.getDouble("Locations.shop.yaw"), 0);
		assertEquals(10, saved.getDouble("Locations.shop.pitch"), 0);
		assertEquals("world", saved.getString("Locations.arena.world"));
	}

	@Test
	public void destinationTeleportsToSavedPlace() {
		Player player = player("world_the_end", 10, 80, 20, 45, -30);
		server.dispatch(player, "setlocation arena");
		// Moving away first makes the later teleport back observable.
		player.teleport(new Location(server.getWorld("world"), 0, 64, 0, 0, 0));
		server.dispatch(player, "arena");
		Location at = player.getLocation();
		assertEquals("world_the_end", at.getWorld().getName());
		assertEquals(10, at.getX(), 0);
		assertEquals(80, at.getY(), 0);
		assertEquals(20, at.getZ(), 0);
		assertEquals(45, at.getYaw(), 0);
		assertEquals(-30, at.getPitch(), 0);
		assertFalse(said.toString().contains("null"));
	}

	@Test
	public void refusals() {
		Player player = player("world", 0, 64, 0, 0, 0);
		server.dispatch(said::add, "setlocation shop");
		assertFalse(locations.exists());
		server.dispatch(player, "setlocation");
		server.dispatch(player, "pvp");
		server.dispatch(player, "setlocation pvp");
		server.dispatch(said::add, "pvp");
		// Index 3 is the reply to "setlocation pvp" and is not checked, but it must be one message
		// for the console refusal to sit at index 4.
		assertTrue(said.get(0).contains("You must be a player!"));
		assertTrue(said.get(1).contains("Usage: /setlocation"));
		assertTrue(said.get(2).contains("hasn't been set"));
		assertTrue(said.get(4).contains("You must be a player!"));
	}
}
