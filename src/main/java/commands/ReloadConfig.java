/*
 * Handles smreload: a sender with the servermanager.reload permission gets config.yml re-read from
 * disk and receives a confirmation.
 */
package commands;

import com.Dorderix.ServerManager.ServerManagerMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfig implements CommandExecutor {
	
	ServerManagerMain plugin;
	

	public ReloadConfig(ServerManagerMain plugin) {
		this.plugin = plugin;
	}

    public boolean onCommand(final CommandSender sender, final Command cmd, final String label,
            final String[] args) {
    	if (!sender.hasPermission("servermanager.reload")) {
    		sender.sendMessage("You are missing the permissions to run this command...");
    		return true;
    	}
    	// If config.yml was deleted, this restores the bundled default first, so the reload reads
    	// a complete file.
    	plugin.saveDefaultConfig();
    	// Replaces the in-memory config, which LobbyCommand and ClearChatCommand read each time
    	// they run, so their next use sees the new values.
    	plugin.reloadConfig();
    	sender.sendMessage(ChatColor.GREEN + "config.yml has been reloaded.");
    	return true;
    }

}
