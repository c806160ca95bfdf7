// Stand-in for Bukkit's Player and its client.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;

import com.comphenix.protocol.events.PacketContainer;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final EntityEquipment equipment = new EntityEquipment();
	public String lastMessage;
	public PacketContainer lastPacket;
	public Player(String name) { this.name = name; }
	/**
	 * Always the offline-mode UUID derived from the name; online servers use account UUIDs.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public EntityEquipment getEquipment() { return equipment; }
	public void sendMessage(String message) { System.out.println(name + " is told: " + (lastMessage = message)); }
	public void receive(PacketContainer packet) {
		lastPacket = packet;
		System.out.println(name + " sees entity " + packet.getIntegers().read(0) + " wear " + packet.getItemModifier().read(0));
	}
}
