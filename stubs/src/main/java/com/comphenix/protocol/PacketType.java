// Stand-in for ProtocolLib.
package com.comphenix.protocol;

public class PacketType {
	public static class Play {
		public static class Server {
			public static final PacketType ENTITY_EQUIPMENT = new PacketType();
		}
	}
}
