// Stand-in for Minecraft's MinecraftServer: one level that ticks, players that join and respawn.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	/** One server tick: posts ServerTickEvent START, then END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public ServerPlayer join(String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(this, level, name);
		player.m_6021_(x, y, z);
		return player;
	}

	/** Makes the new player at the world spawn, keeping inventory and advancements, and posts PlayerEvent.Clone. */
	public ServerPlayer respawn(ServerPlayer original, boolean wasDeath) {
		original.invalidateCaps();
		ServerPlayer player = join(original.m_7755_().getString(), 0.5, 64, 0.5);
		player.m_150109_().items.addAll(original.m_150109_().items);
		player.advancements = original.m_8960_();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, wasDeath));
		return player;
	}
}
