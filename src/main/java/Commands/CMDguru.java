/*
 * Lets a player toggle themselves on or off a shared static list with the guru command; the chat
 * listener reads that list to decide whose messages get answered.
 */
package Commands;

import Main.GuruMain;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDguru implements CommandExecutor{
	
	private static GuruMain plugin;
	
	public CMDguru(GuruMain plugin) {
		CMDguru.plugin = plugin;
	}
	
	/**
	 * Shared with EVENTchat, which only handles chat from players in this list; an entry stays
	 * until the same player runs the command again.
	 */
	public static List<Player> wanting = new ArrayList<Player>();
	
	public boolean onCommand(CommandSender sender, Command cmd,String labbel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("guru")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("guru.guru") || p.hasPermission("guru.*")) {
					// The same command both adds and removes: the first use adds the player, the
					// next one removes them.
					if(!wanting.contains(p)) {
						wanting.add(p);
						p.sendMessage(GuruMain.prefix + "§aYou have been added to the Guru-List!");
						p.sendMessage(GuruMain.prefix + "§aPlease write a Yes or No Question in the Chat and finish it with: ?");
					} else {
						wanting.remove(p);
						p.sendMessage(GuruMain.prefix + "§cYou have been removed from the Guru-List!");
					}
				} else {
					p.sendMessage(GuruMain.prefix + "§cYou dont have the Permissions!");
				}
			} else {
				Bukkit.getConsoleSender().sendMessage(GuruMain.prefix + "§cYou must be a Player to do that!");
			}
		}
		return false;
	}
}
