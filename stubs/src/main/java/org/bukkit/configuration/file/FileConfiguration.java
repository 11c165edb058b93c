// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}

	/**
	 * Always true, unlike Bukkit's stored option.
	 */
	public boolean copyDefaults() {
		return true;
	}

	public String getString(String path) {
		return containsKey(path) ? get(path).toString() : null;
	}
}
