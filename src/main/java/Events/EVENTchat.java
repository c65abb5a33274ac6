/*
 * Answers yes-or-no questions in chat for players who opted in through CMDguru. A message ending
 * in "?" is looked up by its exact text in FAQ.yml. A stored code is replayed; otherwise a random
 * answer is shown and saved, so repeats of that text get the same reply.
 */
package Events;

import Commands.CMDguru;

import Main.GuruMain;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class EVENTchat implements Listener{

	private static GuruMain plugin;
	
	public EVENTchat(GuruMain plugin) {
		EVENTchat.plugin = plugin;
	}
	
	public static File file = new File("plugins/Guru/FAQ.yml");
	// Stored answers per question: 1 = yes, 2 = no, 3 = unknown, 4 = will change
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage();
		if(CMDguru.wanting.contains(p)) {
			if(message.endsWith("?")) {
				e.setCancelled(true);
				// Stored codes other than 1 to 4 match no branch, so the question is cancelled
				// with no reply.
				if(cfg.get(message) != null) {
					
					if(cfg.getInt(message) == 1) {
						p.sendMessage(GuruMain.prefix + "§aThe Future sais that the Answer will be: §6YES!");
					} else if(cfg.getInt(message) == 2 ) {
						p.sendMessage(GuruMain.prefix + "§cThe Future sais that the Answer will be: §6NO!");
					} else if(cfg.getInt(message) == 3) {
						p.sendMessage(GuruMain.prefix + "§bThe Future sais that the Answer is: §6UNKNOWN!");
					} else if(cfg.getInt(message) == 4) {
						p.sendMessage(GuruMain.prefix + "§bThe Future sais that the Answer: §6WILL CHANGE!");
					}
					
				} else {
				
					Random random = new Random();
					// Yields 0 to 3, and the stored code is one more; for example, 2 shows UNKNOWN
					// and stores 3.
					int answer = random.nextInt(4);
					
					switch(answer) {
					
					case 0:
						p.sendMessage(GuruMain.prefix + "§aThe Future sais that the Answer will be: §6YES!");
						cfg.set(message, 1);
						try {
							// A failed save only prints the trace; the answer stays in memory for
							// the rest of this run.
							cfg.save(file);
						} catch (IOException ex) {
							ex.printStackTrace();
						}
						break;
					case 1:
						p.sendMessage(GuruMain.prefix + "§cThe Future sais that the Answer will be: §6NO!");
						cfg.set(message, 2);
						try {
							cfg.save(file);
						} catch (IOException ex) {
							ex.printStackTrace();
						}
						break;
					case 2:
						p.sendMessage(GuruMain.prefix + "§bThe Future sais that the Answer is: §6UNKNOWN!");
						cfg.set(message, 3);
						try {
							cfg.save(file);
						} catch (IOException ex) {
							ex.printStackTrace();
						}
						break;
					case 3:
						p.sendMessage(GuruMain.prefix + "§bThe Future sais that the Answer: §6WILL CHANGE!");
						cfg.set(message, 4);
						try {
							cfg.save(file);
						} catch (IOException ex) {
							ex.printStackTrace();
						}
						break;
					default:
						break;
					}
					
				}
				
			} else {
				// Messages without a trailing question mark go to chat as usual.
				e.setCancelled(false);
			}
		} 
	}
}
