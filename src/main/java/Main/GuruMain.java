/*
 * Plugin entry point: on enable it stores itself statically, runs the update check, registers the
 * chat listener and binds the guru command.
 */
package Main;

import Commands.CMDguru;

import Events.EVENTchat;

import Util.Autoupdater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class GuruMain extends JavaPlugin{

	public static GuruMain plugin;
	
	public static String prefix = "§7[§bGuru§f-§eSystem§7] "; 
	
	@Override
	public void onEnable() {
		plugin = this;
		init();
		Bukkit.getConsoleSender().sendMessage(prefix + "§aThe System has been enabled!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cThe System has been disable!");
	}
	
	public void init() {
		new Autoupdater(this).checkUpdate("49133");
		Bukkit.getPluginManager().registerEvents(new EVENTchat(this), this);
		// The guru command must be declared in the plugin description, or getCommand returns null
		// here.
		this.getCommand("guru").setExecutor(new CMDguru(this));
	}
	
	public static GuruMain getPlugin() {
		return plugin;
	}
}
