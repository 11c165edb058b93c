/*
 * Handles the clearchat command: a sender with the servermanager.clearchat permission floods every
 * player's chat with blank lines, then optionally announces who cleared it.
 */
package commands;

import com.Dorderix.ServerManager.ServerManagerMain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearChatCommand implements CommandExecutor{
	ServerManagerMain plugin;

	
	public ClearChatCommand(ServerManagerMain plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		String playername = sender.getName();
		if (sender.hasPermission("servermanager.clearchat")) {	
			// The condition is i <= 100, so this runs 101 times, pushing earlier lines out of each
			// client's visible chat.
			for(int i = 0; i <= 100; i++) {
				Bukkit.broadcastMessage("");
			}
			// The key must exist in the config. Any value other than True or False, in any letter
			// case, simply skips the announcement.
			if (plugin.getConfig().getString("sendclearchatmessage").equalsIgnoreCase("True")) {
				Bukkit.broadcastMessage("§eThe chat has been cleared by §l" + playername);
			}
			else if (plugin.getConfig().getString("sendclearchatmessage").equalsIgnoreCase("False")) {
				return true;
			}
		}
		else {
			sender.sendMessage("You are missing the permissions to run this command...");
		}
		return true;	
	}
}
