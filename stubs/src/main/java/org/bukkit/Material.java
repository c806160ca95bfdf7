// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
	AIR, LEATHER_HELMET, GOLD_HELMET, IRON_HELMET, DIAMOND_HELMET, CHAINMAIL_HELMET
}
