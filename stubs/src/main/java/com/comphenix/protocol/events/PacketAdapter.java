// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import org.bukkit.plugin.Plugin;

import com.comphenix.protocol.PacketType;

public abstract class PacketAdapter {
	/**
	 * Ignores plugin and types; ProtocolLib's adapter stores both.
	 */
	public PacketAdapter(Plugin plugin, PacketType... types) {}
	public void onPacketSending(PacketEvent event) {}
}
