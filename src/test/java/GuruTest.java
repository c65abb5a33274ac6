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
		String[] l = out.toString("UTF-8").split("\n");
		assertTrue(l[0].contains("1.1 is"));
		assertTrue(l[2].matches("\\[guest].*Permissions!"));
		assertTrue(l[3].contains("added"));
		assertTrue(l[5].contains("Answer") && l[5].equals(l[6]));
		assertTrue(l[7].equals("<op> Sun"));
		assertTrue(l[8].contains("removed"));
		assertTrue(l[9].equals("<op> Rain?"));
		assertTrue(l[10].contains("be a Player"));
	}
}
