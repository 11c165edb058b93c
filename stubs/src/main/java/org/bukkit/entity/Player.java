// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends CommandSender {
	public Player(String name, boolean op) {
		super(name, op);
	}

	/**
	 * Records the payload's UTF strings as a message rather than sending the bytes, as Bukkit
	 * does.
	 */
	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().channels.contains(channel)) {
			throw new IllegalArgumentException(channel);
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		String shown = channel + ":";
		try {
			while (in.available() > 0) {
				shown += " " + in.readUTF();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		sendMessage(shown);
	}
}
