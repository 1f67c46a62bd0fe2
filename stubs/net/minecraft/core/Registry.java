// Stand-in for Minecraft's data-driven Registry: an entry is the JSON file data/<ns>/<registry>/<path>.json.
package net.minecraft.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;

public class Registry<E> {
	private final String folder;
	private final Class<E> type;

	public Registry(String folder, Class<E> type) {
		this.folder = folder;
		this.type = type;
	}

	public Holder.Reference<E> m_246971_(ResourceKey<E> key) {
		// Reads the JSON on each call; Minecraft loads registries once.
		JsonObject json = key.location().read("data", folder);
		if (json == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
		return new Holder.Reference<>(key, new Gson().fromJson(json, type));
	}
}
