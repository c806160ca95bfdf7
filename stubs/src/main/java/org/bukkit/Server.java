// Stand-in for the Minecraft server; main is the start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	/**
	 * Fixed at 10, whereas Bukkit reads the server's configuration.
	 */
	public int getViewDistance() { return 10; }
	/**
	 * Reads plugin.yml from the classpath and creates the main class directly, with no jar loading
	 * or dependency checks as in Bukkit's plugin manager.
	 */
	public JavaPlugin enablePlugin(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
		plugin.onEnable();
		return plugin;
	}
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = Bukkit.getServer().enablePlugin(new File("plugins"));
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", message -> System.out.println("console is told: " + message));
		for (String name : new String[] {"alice", "bob"}) {
			Player player = new Player(name);
			player.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
			senders.put(name, player);
		}
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ", 2);
			if (words.length == 2 && senders.containsKey(words[0])) Bukkit.getServer().dispatchCommand(senders.get(words[0]), words[1]);
		}
		plugin.onDisable();
	}
}
