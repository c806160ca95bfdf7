/*
 * Holds one YAML file's top-level keys in a map. The constructor loads the file if it exists, set
 * and getStringList work on the map in memory, and save rewrites the whole file.
 */
package me.brarafen.hidehelmets;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YMLIO {
	private final File file;
	private final Map<String, Object> values = new HashMap<>();

	public YMLIO(File file) {
		this.file = file;
		if(file.exists()) {
			try(FileReader in = new FileReader(file)) {
				Map<String, Object> loaded = new Yaml().load(in);
				// An empty file loads as null, which leaves the map empty.
				if(loaded != null) values.putAll(loaded);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void set(String path, Object value) {
		if(value == null) values.remove(path);
		else values.put(path, value);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		// A missing key gives a new list that is not stored, so changes to it are lost unless
		// passed to set.
		return (List<String>) values.getOrDefault(path, new ArrayList<String>());
	}

	public void save() {
		try(FileWriter out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
