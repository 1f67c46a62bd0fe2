// Stand-in for Minecraft's Component: literal text, or a key resolved through assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class Component {
	private static Map<String, String> language;
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component m_237115_(String key) {
		// Translates now, from en_us files only; Minecraft translates when read, in the current
		// language.
		return new Component(language().getOrDefault(key, key));
	}

	public String getString() {
		return text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets")))
					try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
						namespaces.map(ns -> new ResourceLocation(ns.getFileName().toString(), "en_us").read("assets", "lang")).filter(Objects::nonNull)
								.forEach(lang -> lang.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString())));
					}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return language;
	}
}
