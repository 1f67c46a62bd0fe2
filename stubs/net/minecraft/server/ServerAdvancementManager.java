// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.Set;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	/**
	 * Reads the JSON anew on each call; Minecraft looks up advancements loaded once.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		JsonObject json = id.read("data", "advancements");
		return json == null ? null : new Advancement(id, Set.copyOf(json.getAsJsonObject("criteria").keySet()));
	}
}
