/*
 * Lets a subclass change the equipment one player's client sees on another entity. The constructor
 * registers a ProtocolLib listener on outgoing entity equipment packets. Each packet is wrapped in
 * an EquipmentSendingEvent and passed to onEquipmentSending. If that returns true, the client gets
 * a copy carrying the event's item. updateSlot builds such a packet from the entity's real
 * equipment and sends it, so it goes through the same listener and hook.
 */
package me.brarafen.hidehelmets;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

public abstract class FakeEquipment {
	public FakeEquipment(Plugin plugin) {
		ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, PacketType.Play.Server.ENTITY_EQUIPMENT) {
			@Override
			public void onPacketSending(PacketEvent event) {
				PacketContainer packet = event.getPacket();
				// Integer field 1 is the slot number, used as an index into
				// EquipmentSlot.values(); integer field 0 is read back as the entity.
				EquipmentSendingEvent sending = new EquipmentSendingEvent(event.getPlayer(), packet.getEntityModifier(event).read(0),
						EquipmentSlot.values()[packet.getIntegers().read(1)], packet.getItemModifier().read(0));
				if(onEquipmentSending(sending)) {
					// Other clients may get this same packet: change a copy
					packet = packet.deepClone();
					packet.getItemModifier().write(0, sending.getEquipment());
					event.setPacket(packet);
				}
			}
		});
	}

	/**
	 * Return true to send the event's equipment, as left by any setEquipment call, in place of the
	 * packet's item; false lets the packet go out unchanged.
	 */
	protected abstract boolean onEquipmentSending(EquipmentSendingEvent event);

	public void updateSlot(Player client, Player visibleEntity, EquipmentSlot slot) {
		PacketContainer packet = new PacketContainer(PacketType.Play.Server.ENTITY_EQUIPMENT);
		packet.getIntegers().write(0, visibleEntity.getEntityId()).write(1, slot.ordinal());
		// The armor array runs from boots to helmet, one below the slot ordinal: HELMET, ordinal
		// 4, reads index 3.
		packet.getItemModifier().write(0, slot == EquipmentSlot.HELD ? visibleEntity.getEquipment().getItemInHand()
				: visibleEntity.getEquipment().getArmorContents()[slot.ordinal() - 1]);
		try {
			ProtocolLibrary.getProtocolManager().sendServerPacket(client, packet);
		} catch (InvocationTargetException e) {
			// The checked send failure is rethrown unchecked, so callers need no handler.
			throw new RuntimeException(e);
		}
	}

	// Ordinals are the packet's slot numbers
	public enum EquipmentSlot {
		/**
		 * Reordering these breaks both the slot lookup in the listener and the armor index in
		 * updateSlot.
		 */
		HELD, BOOTS, LEGGINGS, CHESTPLATE, HELMET
	}

	public static class EquipmentSendingEvent {
		private final Player client;
		private final Entity visibleEntity;
		private final EquipmentSlot slot;
		/**
		 * Not final, so the hook can replace the item that is sent.
		 */
		private ItemStack equipment;

		EquipmentSendingEvent(Player client, Entity visibleEntity, EquipmentSlot slot, ItemStack equipment) {
			this.client = client;
			this.visibleEntity = visibleEntity;
			this.slot = slot;
			this.equipment = equipment;
		}

		public Player getClient() { return client; }

		public Entity getVisibleEntity() { return visibleEntity; }

		public EquipmentSlot getSlot() { return slot; }

		public ItemStack getEquipment() { return equipment; }

		public void setEquipment(ItemStack equipment) { this.equipment = equipment; }
	}
}
