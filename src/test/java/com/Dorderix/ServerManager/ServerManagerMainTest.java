/*
 * Runs the plugin on the stub server. Each test loads it against a temporary plugins folder, sends
 * commands as the operator Steve, the non-operator Alex or the console, and compares the messages
 * each sender recorded.
 */
package com.Dorderix.ServerManager;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerManagerMainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Server server = new Server();
	CommandSender steve = server.player("Steve", true);
	CommandSender alex = server.player("Alex", false);

	/**
	 * Loads and enables a new plugin instance and returns the path of its config.yml. A second
	 * call enables it again over the existing file.
	 */
	Path start() throws Exception {
		server.load(getClass().getClassLoader(), plugins.getRoot().toPath());
		return plugins.getRoot().toPath().resolve("ServerManager/config.yml");
	}

	@Test
	public void enableKeepsAnEditedConfig() throws Exception {
		Path config = start();
		Files.writeString(config, "lobbyserver: hub\nsendplayermessage: False\n");
		// The second load must keep the edited file rather than restore the default, so Steve is
		// sent to hub and only the connect line is expected.
		start();
		server.dispatch(steve, "lobby");
		assertEquals(List.of("BungeeCord: Connect hub"), steve.messages);
	}

	@Test
	public void lobbySendsAPermittedPlayer() throws Exception {
		start();
		server.dispatch(steve, "lobby");
		server.dispatch(alex, "lobby");
		assertEquals(List.of("BungeeCord: Connect lobby", "§a§lSending you to lobby§r§a..."), steve.messages);
		assertEquals(List.of("You are missing the permissions to run this command..."), alex.messages);
	}

	@Test
	public void smreloadReadsTheEditedConfig() throws Exception {
		Files.writeString(start(), "lobbyserver: hub\n");
		server.dispatch(server.getConsoleSender(), "smreload");
		server.dispatch(steve, "lobby");
		assertEquals("BungeeCord: Connect hub", steve.messages.get(0));
	}

	@Test
	public void clearchatBlanksEveryChat() throws Exception {
		start();
		server.dispatch(steve, "clearchat");
		// Steve gets 101 blank lines and then one notice, and Alex receives the same broadcast.
		// The console's clear adds another 102, so 102 + 102 = 204.
		assertEquals(Collections.nCopies(101, ""), steve.messages.subList(0, 101));
		assertEquals(List.of("§eThe chat has been cleared by §lSteve"), steve.messages.subList(101, steve.messages.size()));
		assertEquals(steve.messages, alex.messages);
		server.dispatch(server.getConsoleSender(), "clearchat");
		assertEquals(204, alex.messages.size());
	}
}
