/*
 * Plugin entry point that loads the saved UUID strings under "Players" into the static
 * helmsEnabled list, registers one Commands executor for both labels, and installs an equipment
 * filter. The statics are shared with Commands, which reads and writes them. For a viewer whose id
 * is listed, the filter swaps other players' armour helmets for air. The config is saved again on
 * disable.
 */
package me.brarafen.hidehelmets;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	static ArrayList<String> helmsEnabled = new ArrayList<String>();
	static YMLIO config;
	static Plugin plugin;
	
	public static FakeEquipment equip;
	
	@Override
	public void onEnable() {
		
		// Set self up
		plugin = this;
		
		// Prepare config
		ConfigManager man = new ConfigManager();
		config = man.createConfig();
		config.save();
		
		// Cache which players have helmets hidden
		List<String> idStrings = config.getStringList("Players");
		for (String s : idStrings) {
			helmsEnabled.add(s);
		}
		
		// Prepare command executor
		Commands cmd = new Commands();
		this.getCommand("helmet").setExecutor(cmd);
		this.getCommand("helmets").setExecutor(cmd);
		
		// ----- Watch for sending helmets -----
		equip = new FakeEquipment(plugin) {
		        @Override
		        protected boolean onEquipmentSending(EquipmentSendingEvent event) {
		        	
		        	if (!(helmsEnabled.contains(event.getClient().getUniqueId().toString()))) {
		        		return false;
		        	} else {
		        		if (event.getVisibleEntity() instanceof Player && event.getSlot() == EquipmentSlot.HELMET) {
		        			Material helmType = Material.AIR;
		        			// If getEquipment() yields null, the catch keeps AIR, which matches no
		        			// helmet type, so the method returns false.
		        			try {
		        				helmType = event.getEquipment().getType();
		        			} catch (NullPointerException e) { }
		        			
		        			// Only these five armour helmet materials are replaced with an AIR
		        			// stack; anything else in the helmet slot is not altered.
		        			if (helmType == Material.LEATHER_HELMET || helmType == Material.GOLD_HELMET || helmType == Material.IRON_HELMET
		        					|| helmType == Material.DIAMOND_HELMET || helmType == Material.CHAINMAIL_HELMET) {
		        				event.setEquipment(new ItemStack(Material.AIR));
		        				return true;
		        			}
		        			return false;
		        		}
		        		return false;
		        	}
		        }
		    };
	}
	
	@Override
	public void onDisable() {
		
		// Save data
		config.save();
		
	}

}
