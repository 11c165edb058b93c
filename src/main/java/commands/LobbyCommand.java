/*
 * Sends a player to the lobby server through the BungeeCord proxy. The target comes from the
 * lobbyserver config key, and the request is a plugin message on the BungeeCord channel. The
 * sender must have the servermanager.lobby permission and must be a player.
 */
package commands;

import com.Dorderix.ServerManager.ServerManagerMain;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {
	
	ServerManagerMain plugin;
	
	public LobbyCommand(ServerManagerMain plugin) {
		this.plugin = plugin;
	}

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if (!sender.hasPermission("servermanager.lobby")) {
    		sender.sendMessage("You are missing the permissions to run this command...");
    		return true;
    	}
    	// Plugin messages travel over a player's connection, so console and command-block senders
    	// can't be moved.
    	if (!(sender instanceof Player)) {
    		sender.sendMessage("Only players can use this command...");
    		return true;
    	}
        Player player = (Player) sender;
    	// A channel must be registered for outgoing use before sendPluginMessage will send on it.
    	// Registering on every call keeps this true whatever order the commands run in.
    	Bukkit.getMessenger().registerOutgoingPluginChannel(plugin, "BungeeCord");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        String lobbyserver = plugin.getConfig().getString("lobbyserver");
        try {
            // The proxy reads a Connect subcommand followed by the target server name. writeUTF
            // prefixes each string with its 2-byte length.
            out.writeUTF("Connect");
            out.writeUTF(lobbyserver);
        } catch (IOException ioException) {
        }
        // The payload goes to the proxy over this player's connection, and the proxy then switches
        // that same player.
        player.sendPluginMessage(plugin, "BungeeCord", b.toByteArray());
        // Sending happens first, so the confirmation line is only cosmetic. Any value other than
        // True or False sends nothing.
        if (plugin.getConfig().getString("sendplayermessage").equalsIgnoreCase("True")) {
        	player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Sending you to " + lobbyserver + ChatColor.RESET + "" + ChatColor.GREEN + "...");
        }
        else if (plugin.getConfig().getString("sendplayermessage").equalsIgnoreCase("False")) {
        	return true;
        }
        return true;
    }
}
