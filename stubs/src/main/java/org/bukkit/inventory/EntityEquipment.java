// Stand-in for Bukkit.
package org.bukkit.inventory;

public class EntityEquipment {
	private final ItemStack[] armor = new ItemStack[4]; // boots, leggings, chestplate, helmet
	/**
	 * Always null, unlike Bukkit, which returns the held item.
	 */
	public ItemStack getItemInHand() { return null; }
	public ItemStack[] getArmorContents() { return armor; }
	public void setHelmet(ItemStack helmet) { armor[3] = helmet; }
}
