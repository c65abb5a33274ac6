// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin{
	/**
	 * Reads plugin.yml itself; Bukkit's instead needs its plugin class loader.
	 */
	private final Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public void onEnable(){
	}
	public void onDisable(){
	}
	public PluginCommand getCommand(String name){
		if(!((Map<?, ?>) yml.get("commands")).containsKey(name)) return null;
		return commands.computeIfAbsent(name, PluginCommand::new);
	}
	public PluginDescriptionFile getDescription(){
		return new PluginDescriptionFile(String.valueOf(yml.get("version")));
	}
}
