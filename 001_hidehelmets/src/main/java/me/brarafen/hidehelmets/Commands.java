/*
 * Handles the /helmet and /helmets commands for players. No argument toggles the state, "on" and
 * "off" set it directly, and any other input prints usage. The state is the shared static list
 * Main.helmsDisabled of UUID strings: a player in it receives helmet packets unchanged, and a
 * player not in it has helmets replaced with air. Each change writes the list to the "Players"
 * config key, saves it, and then refreshes helmet slots of nearby players.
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
		// The label is the alias typed, so both aliases share this executor.
		if(commandLabel.equalsIgnoreCase("helmets") || commandLabel.equalsIgnoreCase("helmet")) {
			if(theSender instanceof Player) {
				Player player = (Player) theSender;
				UUID id = player.getUniqueId();
				if(args.length == 0) {
					// A listed player currently sees helmets, so toggling hides them.
					if(Main.helmsDisabled.contains(id.toString())) {
						hide(player);
						player.sendMessage(ChatColor.YELLOW + "Helmets are now hidden.");
						return true;
					} else {
						show(player);
						player.sendMessage(ChatColor.YELLOW + "Helmets are now visible.");
						return true;
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("on"))  {
					show(player);
					player.sendMessage(ChatColor.YELLOW + "Helmets are now visible.");
					return true;
				} else if(args.length == 1 && args[0].equalsIgnoreCase("off"))  {
					hide(player);
					player.sendMessage(ChatColor.YELLOW + "Helmets are now hidden.");
					return true;
				} else {
					printUsage(player);
					return true;
				}
			}
			// Non-player senders, such as the console, end here.
			theSender.sendMessage("You must be a player!");
			return true;
		}
		return false;
	}
	
	private void hide(Player player) {
		Main.helmsDisabled.remove(player.getUniqueId().toString());
		Main.config.set("Players", Main.helmsDisabled);
		Main.config.save();
		updateStuff(player);
	}
	
	private void show(Player player) {
		// Removing first keeps repeated "on" commands from adding duplicate entries.
		Main.helmsDisabled.remove(player.getUniqueId().toString());
		Main.helmsDisabled.add(player.getUniqueId().toString());
		// Clears the lowercase key so only "Players" holds the list.
		Main.config.set("players", null);
		Main.config.set("Players", Main.helmsDisabled);
		Main.config.save();
		updateStuff(player);
	}
	
	// Prints out the usage for the commands
	private void printUsage(Player player) {
		player.sendMessage(ChatColor.RED + "Usage: " + ChatColor.YELLOW + "'/helmet' " + ChatColor.RED + "OR "
				+ ChatColor.YELLOW + "'/helmet on' " + ChatColor.RED + "OR " + ChatColor.YELLOW + "'/helmet off' "
				+ ChatColor.RED + "OR " + ChatColor.YELLOW + "'/helmet on'");
	}
	
	// Resends the helmet slot of every nearby player to this player when they toggle their preference
	@SuppressWarnings("deprecation")
	private void updateStuff(Player player) {
		int viewDist = Bukkit.getServer().getViewDistance();
		// With a view distance of 10 this gives (1+20)*16 = 336 blocks along each horizontal axis.
		int distance = (1+2*viewDist)*16;
		ArrayList<Player> loadedPlayers = new ArrayList<>();
		// The vertical reach of 500 covers the whole column.
		for (Entity e : player.getNearbyEntities(distance, 500, distance)) {
			    if (e instanceof Player)
			        loadedPlayers.add((Player) e);
		}
		for(Player p : loadedPlayers) {
			Main.equip.updateSlot(player, p, FakeEquipment.EquipmentSlot.HELMET);
		}
	}

}
