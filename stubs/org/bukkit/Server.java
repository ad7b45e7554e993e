// Stand-in for a Bukkit server and the Bukkit API's Server, which no registry here serves. It loads
// the plugin from the plugin.yml on the classpath and enables it; its main then reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	/** Creates the plugin's main class, gives it its name and declared commands, and enables it. */
	public Server() throws ReflectiveOperationException {
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Runs a command line, typed without its slash, as the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Reads console lines until they end, then disables the plugin. "COMMAND ARGS" runs as the console,
	 * "NAME /COMMAND ARGS" as player NAME, "tp NAME WORLD X Y Z YAW PITCH" moves player NAME.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Player> players = new HashMap<>();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			boolean tp = words[0].equals("tp");
			try {
				if (tp || words.length > 1 && words[1].startsWith("/")) {
					Player player = players.computeIfAbsent(words[tp ? 1 : 0],
							name -> new Player(name, new Location(server.getWorld("world"), 0, 64, 0, 0, 0)));
					if (tp) {
						player.teleport(new Location(server.getWorld(words[2]), Double.parseDouble(words[3]),
								Double.parseDouble(words[4]), Double.parseDouble(words[5]), Float.parseFloat(words[6]),
								Float.parseFloat(words[7])));
					} else {
						server.dispatch(player, line.substring(line.indexOf('/') + 1));
					}
				} else {
					server.dispatch(System.out::println, line);
				}
			} catch (RuntimeException e) {
				System.out.println("Error in \"" + line + "\": " + e);
			}
		}
		server.plugin.onDisable();
	}
}
