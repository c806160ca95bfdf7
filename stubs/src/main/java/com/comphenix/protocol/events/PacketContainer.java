// Stand-in for ProtocolLib: an entity equipment packet.
package com.comphenix.protocol.events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {
	private final StructureModifier<Integer> integers = new StructureModifier<>(2);
	private final StructureModifier<ItemStack> items = new StructureModifier<>(1);
	/**
	 * The type is ignored: each packet has two integers and one item.
	 */
	public PacketContainer(PacketType type) {}
	public StructureModifier<Integer> getIntegers() { return integers; }
	public StructureModifier<ItemStack> getItemModifier() { return items; }
	public StructureModifier<Entity> getEntityModifier(PacketEvent event) {
		return new StructureModifier<Entity>(1).write(0, Bukkit.getServer().entities.get(integers.read(0) - 1));
	}
	public PacketContainer deepClone() {
		PacketContainer copy = new PacketContainer(PacketType.Play.Server.ENTITY_EQUIPMENT);
		copy.integers.write(0, integers.read(0)).write(1, integers.read(1));
		// Shares the ItemStack; ProtocolLib's deepClone copies it too.
		copy.items.write(0, items.read(0));
		return copy;
	}
}
