// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	/**
	 * Returns any plugin's command; Bukkit returns only this plugin's.
	 */
	public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
}
