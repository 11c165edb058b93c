/*
 * Sets up the plugin at server start: writes the bundled config.yml if it is absent, then binds
 * the lobby, smreload and clearchat commands to their handlers.
 */
package com.Dorderix.ServerManager;

import commands.ClearChatCommand;
import commands.LobbyCommand;
import commands.ReloadConfig;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerManagerMain extends JavaPlugin {
	

	@Override
	public void onEnable() {
		getConfig().options().copyDefaults();
		// Writes the bundled config.yml only when no file exists yet, so an edited config is never
		// overwritten.
		saveDefaultConfig();
		this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "ServerManager has been succesfully enabled.");
		// getCommand returns null for a name not declared in plugin.yml, so each of these three
		// names must be declared there.
		getCommand("lobby").setExecutor(new LobbyCommand(this));
		getCommand("smreload").setExecutor(new ReloadConfig(this));
		getCommand("clearchat").setExecutor(new ClearChatCommand(this));
	}
	
	@Override
	public void onDisable() {
		this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "ServerManager has been disabled.");
	}

}
