// Bukkit stand-in; main is a stand-in server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit{
	private static final CommandSender console = System.out::println;
	private static final List<Listener> listeners = new ArrayList<>();
	public static CommandSender getConsoleSender(){
		return console;
	}
	public static PluginManager getPluginManager(){
		// The plugin argument is ignored in this stub.
		return (listener, plugin) -> listeners.add(listener);
	}
	public static void main(String[] ops) throws Exception{
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", console);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] said = line.split(": ", 2);
			if(said.length < 2) continue;
			String name = said[0], text = said[1];
			CommandSender sender = senders.computeIfAbsent(name, n -> new Player(){
				public void sendMessage(String message){
					System.out.println("[" + n + "] " + message);
				}
				public boolean hasPermission(String permission){
					return Arrays.asList(ops).contains(n);
				}
			});
			if(text.startsWith("/")){
				String[] args = text.substring(1).split(" ");
				plugin.getCommand(args[0]).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
			} else {
				PlayerChatEvent event = new PlayerChatEvent((Player) sender, text);
				// Every public @EventHandler method gets the chat event whatever its parameter
				// type, unlike Bukkit, which passes an event only to handlers declared for its
				// class.
				for(Listener listener : listeners) for(Method method : listener.getClass().getMethods())
					if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				if(!event.isCancelled()) System.out.println("<" + name + "> " + text);
			}
		}
		plugin.onDisable();
	}
}
