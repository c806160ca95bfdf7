/*
 * Creates the plugin's data folder if needed, then opens its config.yml through YMLIO.
 */
package me.brarafen.hidehelmets;

import java.io.File;

public class ConfigManager {

	public YMLIO createConfig() {
		File folder = Main.plugin.getDataFolder();
		folder.mkdirs();
		return new YMLIO(new File(folder, "config.yml"));
	}
}
