import static org.junit.Assert.*;

import java.io.*;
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
		String[] l = out.toString("UTF-8").split("\n");
		assertTrue(l[0].endsWith("1.1 is available!"));
		assertTrue(l[2].matches("\\[guest].*Permissions!"));
		assertTrue(l[3].endsWith("added to the Guru-List!"));
		assertTrue(l[5].contains("Answer") && l[5].equals(l[6]));
		assertEquals("<op> Sun", l[7]);
		assertTrue(l[8].endsWith("removed from the Guru-List!"));
		assertEquals("<op> Rain?", l[9]);
		assertTrue(l[10].endsWith("Player to do that!"));
	}
}
