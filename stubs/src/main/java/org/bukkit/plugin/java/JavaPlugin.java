// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public Command getCommand(String name) {
		return Bukkit.server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		try (InputStream in = bundled()) {
			if (Files.notExists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(in, configFile);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the bundled values into the map and then the file's values on top, instead of keeping
	 * defaults separate as Bukkit does. A missing file is skipped.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		config.putAll(new Yaml().load(bundled()));
		try (InputStream in = Files.newInputStream(configFile)) {
			config.putAll(new Yaml().load(in));
		} catch (IOException missing) {
		}
	}

	private InputStream bundled() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}
}
