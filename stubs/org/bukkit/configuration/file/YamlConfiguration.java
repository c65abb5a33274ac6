// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration{
	private final Map<String, Object> values = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		if(file.isFile()) try(Reader reader = Files.newBufferedReader(file.toPath())){
			Map<String, Object> loaded = new Yaml().load(reader);
			if(loaded != null) cfg.values.putAll(loaded);
		} catch(IOException ex){
			ex.printStackTrace();
		}
		return cfg;
	}
	public Object get(String path){
		// Dotted paths are not split into sections here, unlike Bukkit.
		return values.get(path);
	}
	public int getInt(String path){
		// Only Integer counts; Bukkit also converts other numbers.
		return get(path) instanceof Integer ? (Integer) get(path) : 0;
	}
	public void set(String path, Object value){
		values.put(path, value);
	}
	public void save(File file) throws IOException{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try(Writer writer = Files.newBufferedWriter(file.toPath())){
			new Yaml().dump(values, writer);
		}
	}
}
