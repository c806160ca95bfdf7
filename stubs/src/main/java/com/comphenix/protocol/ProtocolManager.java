// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

public class ProtocolManager {
	private final List<PacketAdapter> listeners = new ArrayList<>();
	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }
	public void sendServerPacket(Player receiver, PacketContainer packet) throws InvocationTargetException {
		PacketEvent event = new PacketEvent(packet, receiver);
		// Calls all listeners, ignoring their packet types, which ProtocolLib filters on.
		for (PacketAdapter listener : listeners) listener.onPacketSending(event);
		receiver.receive(event.getPacket());
	}
}
