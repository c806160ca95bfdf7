/*
 * Handles the /helmet and /helmets commands, which set whether the sending player sees other
 * players' helmets. The player's UUID string is added to or removed from the shared
 * Main.helmsEnabled list, which is copied into Main.config under "Players". Nearby players are
 * then passed to Main.equip for a helmet-slot update.
 */
package me.brarafen.hidehelmets;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender theSender, Command cmd, String commandLabel, String[] args) {
		
		// Both command labels reach this method; any other label returns false.
		if (!commandLabel.equalsIgnoreCase("helmets") && !commandLabel.equalsIgnoreCase("helmet")) {
			return false;
		}
		
		if (theSender instanceof Player) {
			Player player = (Player) theSender;
			UUID id = player.getUniqueId();
			// With no argument the command toggles: an id already in the list means helmets are
			// hidden, so they are shown again.
			if (args.length == 0)  {
				if (Main.helmsEnabled.contains(id.toString())) {
					show(player);
					return true;
				} else {
					hide(player);
					return true;
				}
			} else if (args.length == 1) {
				// Arguments are matched ignoring case; any other word, or more than one argument,
				// prints the usage text.
				if (args[0].equalsIgnoreCase("on")) {
					hide(player);
					return true;
				} else if (args[0].equalsIgnoreCase("off")) {
					show(player);
					return true;
				} else {
					printUsage(player);
					return true;
				}
			} else {
				printUsage(player);
				return true;
			}

		} 
		
		theSender.sendMessage("You must be a player!");
		return true;
		
	}
	
	private void show(Player player) {
		Main.helmsEnabled.remove(player.getUniqueId().toString());
		Main.config.set("Players", Main.helmsEnabled);
		updateStuff(player);
		player.sendMessage(ChatColor.YELLOW + "Helmets are now visible.");
	}
	
	private void hide(Player player) {
		// Removing first keeps at most one entry per id, so repeating /helmet on adds no
		// duplicates.
		Main.helmsEnabled.remove(player.getUniqueId().toString());
		Main.helmsEnabled.add(player.getUniqueId().toString());
		Main.config.set("players", null);
		Main.config.set("Players", Main.helmsEnabled);
		updateStuff(player);
		player.sendMessage(ChatColor.YELLOW + "Helmets are now hidden.");
	}
	
	private void printUsage(Player player) {
		player.sendMessage(ChatColor.RED + "Usage: " + ChatColor.YELLOW + "'/helmet' " + ChatColor.RED + "OR " + ChatColor.YELLOW + "'/helmet on' " 
				+ ChatColor.RED + "OR " + ChatColor.YELLOW + "'/helmet off' " + ChatColor.RED + "OR " + ChatColor.YELLOW + "'/helmet on'" );
	}
	
	private void updateStuff(Player player) {

		// Update list of near players
		int viewDist = (Bukkit.getServer().getViewDistance());
		// The box covers the server view distance in 16-block chunks either side: a view distance
		// of 10 gives (1 + 20) * 16 = 336 blocks each way horizontally, and 500 vertically.
		int distance = (1 + (2* viewDist)) * 16;
		ArrayList<Player> loadedPlayers = new ArrayList<Player>();
		for (Entity e : player.getNearbyEntities(distance, 500, distance)) {
			if (e instanceof Player)
				loadedPlayers.add((Player) e);
		}
		for (Player p : loadedPlayers) {
			Main.equip.updateSlot(player, p, FakeEquipment.EquipmentSlot.HELMET);
		}
	}
	
}
