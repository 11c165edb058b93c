// Stand-in for the Bukkit server.
package org.bukkit;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, CommandSender> senders = new LinkedHashMap<>(Map.of("console", new CommandSender("console", true)));
	public final Set<String> channels = new HashSet<>();
	public final Map<String, Command> commands = new LinkedHashMap<>();
	JavaPlugin plugin;

	public CommandSender getConsoleSender() {
		return senders.get("console");
	}

	public void broadcastMessage(String message) {
		senders.values().forEach(sender -> sender.sendMessage(message));
	}

	public CommandSender player(String name, boolean op) {
		return senders.computeIfAbsent(name, n -> new Player(n, op));
	}

	/**
	 * This ignores the plugin argument and registers the channel server-wide, whereas Bukkit's
	 * messenger records outgoing channels for each plugin.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		channels.add(channel);
	}

	public void load(ClassLoader loader, Path pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.configFile = pluginsFolder.resolve(description.get("name") + "/config.yml");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		Bukkit.server = this;
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		try {
			Command command = commands.get(words[0]);
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred: " + e);
		}
	}

	public static void main(String[] args) throws Exception {
		Path jar = Path.of(args[0]).toAbsolutePath();
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {jar.toUri().toURL()}, Server.class.getClassLoader()), jar.getParent());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			if (line.length == 2) {
				server.dispatch(server.player(line[0], Arrays.asList(args).indexOf(line[0]) > 0), line[1]);
			}
		}
		server.plugin.onDisable();
	}
}
