/*
 * Reads the first line from an update URL for a resource id and prints a console notice when it
 * differs from the plugin's version.
 */
package Util;

import Main.GuruMain;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;

public class Autoupdater{

	private static GuruMain plugin;
	
	public Autoupdater(GuruMain plugin) {
		Autoupdater.plugin = plugin;
	}
	
	public void checkUpdate(String id) {
		// Setting guru.updates replaces the default base; the id is appended directly.
		String url = System.getProperty("guru.updates", "https://api.spigotmc.org/legacy/update.php?resource=");
		try(Scanner scanner = new Scanner(new URL(url + id).openStream())) {
			String version = scanner.nextLine();
			if(!plugin.getDescription().getVersion().equals(version)) {
				Bukkit.getConsoleSender().sendMessage(GuruMain.prefix + "§eVersion " + version + " is available!");
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
