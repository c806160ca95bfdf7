// Stand-in for Bukkit.
package org.bukkit;

public final class Bukkit {
	private static final Server server = new Server();
	public static Server getServer() { return server; }
}
