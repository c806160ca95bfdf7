/*
 * Tests the helmet command on the stub server. After each command, alice's last message and the
 * helmet item in her last equipment packet are checked. The plugin is then disabled and re-enabled
 * in the same temporary folder to show that the choice is reloaded.
 */
package me.brarafen.hidehelmets;

import static org.bukkit.Bukkit.getServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// on: what alice gets after "/helmet on"; list: Main's
public abstract class HideHelmetsTest {
	/**
	 * Each expected string is the packet's item name, a space, then the chat message.
	 */
	static final String SHOWN = "GOLD_HELMET \u00a7eHelmets are now visible.", HIDDEN = "AIR \u00a7eHelmets are now hidden.";
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final Player alice = new Player("alice");
	private final String on;
	private final List<String> list;

	HideHelmetsTest(String on, List<String> list) {
		this.on = on;
		this.list = list;
	}

	@Test
	public void choiceIsShownAndKeptAcrossARestart() throws Exception {
		String off = on.equals(SHOWN) ? HIDDEN : SHOWN;
		// Created before the plugin starts; bob's gold helmet is what alice's packets show or
		// replace with AIR.
		new Player("bob").getEquipment().setHelmet(new ItemStack(Material.GOLD_HELMET));
		getServer().enablePlugin(plugins.getRoot());
		play("helmet", on);
		play("helmet ON", on);
		play("helmets off", off);
		play("helmet on", on);
		((Main) Main.plugin).onDisable();
		// Main's static list outlives onDisable in one JVM, so clearing it makes the next state
		// come only from config.
		list.clear();
		getServer().enablePlugin(plugins.getRoot());
		// A bare "helmet" toggles, so after the reloaded "on" it gives off.
		play("helmet", off);
		getServer().dispatchCommand(alice, "helmet x");
		assertTrue(alice.lastMessage.contains("Usage"));
		String[] told = new String[1];
		// A lambda sender is not a Player, so it triggers the refusal.
		getServer().dispatchCommand(message -> told[0] = message, "helmets");
		assertEquals("You must be a player!", told[0]);
	}

	private void play(String command, String seen) {
		getServer().dispatchCommand(alice, command);
		assertEquals(seen, alice.lastPacket.getItemModifier().read(0) + " " + alice.lastMessage);
	}
}
