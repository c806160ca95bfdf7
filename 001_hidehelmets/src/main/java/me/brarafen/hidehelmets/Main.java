package me.brarafen.hidehelmets;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * UUID strings of players who see helmets unchanged; show() adds and hide() removes, and the
	 * list is saved under "Players".
	 */
	static ArrayList<String> helmsDisabled = new ArrayList<>();
	static YMLIO config;
	static Plugin plugin;
	
	public static FakeEquipment equip;

	public void onEnable(){
		//All the boring bukkit plugin enabling stuff
		plugin = this;

		ConfigManager man = new ConfigManager();
		config = man.createConfig();
		config.save();
		// Restores saved preferences on start, so absent players default to hidden helmets.
		List<String> idStrings = config.getStringList("Players");
		for(String s : idStrings){
			helmsDisabled.add(s);
		}
		Commands cmd = new Commands();
		getCommand("helmet").setExecutor(cmd);
		getCommand("helmets").setExecutor(cmd);
		
		equip = new FakeEquipment(plugin) {
			
			@Override
			protected boolean onEquipmentSending(EquipmentSendingEvent event) {
				// Leave the packet unchanged if the client has disabled the feature
				if(helmsDisabled.contains(event.getClient().getUniqueId().toString())) {
					return false;
				}
				// If a player's helmet is being sent, replace it with air in the packet
				if(event.getVisibleEntity() instanceof Player && event.getSlot() == EquipmentSlot.HELMET) {
					Material helmType = Material.AIR;
					try{ helmType = event.getEquipment().getType(); } catch (NullPointerException e){ /* No equipment in the slot */ }
					// Only these helmet materials are blanked; any other item in the head slot is
					// sent as is.
					if(helmType == Material.LEATHER_HELMET
							|| helmType == Material.GOLD_HELMET
							|| helmType == Material.IRON_HELMET
							|| helmType == Material.DIAMOND_HELMET
							|| helmType ==  Material.CHAINMAIL_HELMET)
							{
								event.setEquipment(new ItemStack(Material.AIR));
								return true;
							}
				}
				return false;
			}
			
		};
	}

	public void onDisable(){
	}
}
