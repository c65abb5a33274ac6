/*
 * Runs the stub server on a scripted chat session from a guest, an op and the console, with update
 * checks read from local files and standard output captured, then asserts on chosen output lines.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class GuruTest{
	@Test
	public void serverRunsGuru() throws Exception{
		System.setProperty("guru.updates", "file:stubs/updates/");
		System.setIn(new ByteArrayInputStream("guest: /guru\nop: /guru\nop: Rain?\nop: Rain?\nop: Sun\nop: /guru\nop: Rain?\nconsole: /guru\n".getBytes()));
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[]{"op"});
		System.setOut(stdout);
		String[] lines = out.toString("UTF-8").split("\n");
		// The update notice must come first, so the version served under stubs/updates has to
		// differ from plugin.yml's.
		assertTrue(lines[0].contains("1.1 is"));
		assertTrue(lines[2].matches("\\[guest].*Permissions!"));
		assertTrue(lines[3].contains("added"));
		assertTrue(lines[5].contains("Answer") && lines[5].equals(lines[6]));
		assertTrue(lines[7].equals("<op> Sun"));
		assertTrue(lines[8].contains("removed"));
		assertTrue(lines[9].equals("<op> Rain?"));
		assertTrue(lines[10].contains("be a Player"));
	}
}
