// Stand-in for Bukkit; all entities see one another.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class Entity {
	{ Bukkit.getServer().entities.add(this); }
	public int getEntityId() { return Bukkit.getServer().entities.indexOf(this) + 1; }
	/**
	 * The x, y and z arguments are ignored.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> others = new ArrayList<>(Bukkit.getServer().entities);
		others.remove(this);
		return others;
	}
}
