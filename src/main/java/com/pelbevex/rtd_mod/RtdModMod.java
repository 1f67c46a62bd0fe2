/*
 * Sets up the mod and runs delayed server work. The constructor puts the tick handler on the Forge
 * bus, the item and effect registries on the mod bus, and the variable handlers on their buses. A
 * shared channel carries the variable sync. Delayed work is a queue of (action, ticks left) pairs.
 * At the end of each server tick every count drops by one, and the pairs at zero or below are
 * taken out and then run.
 */
package com.pelbevex.rtd_mod;

import com.pelbevex.rtd_mod.init.RtdModModItems;
import com.pelbevex.rtd_mod.init.RtdModModMobEffects;
import com.pelbevex.rtd_mod.network.RtdModModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod(RtdModMod.MODID)
public class RtdModMod {
	public static final String MODID = "rtd_mod";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server must both report protocol "1", or the channel is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public RtdModMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RtdModModItems.REGISTRY.register(bus);
		RtdModModMobEffects.REGISTRY.register(bus);
		bus.register(RtdModModVariables.class);
		MinecraftForge.EVENT_BUS.register(RtdModModVariables.EventBusVariableHandlers.class);
	}

	/**
	 * Runs the action at the end of the tick-th server tick from now; work queued by running work is
	 * kept for the ticks after.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A tick of 0 or less runs at the next tick end, the same as 1. Work queued from inside
		// running work misses the current pass, so a tick of 30 runs 30 ticks after its parent.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick lowers a count exactly once.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Taking the pairs out before running them keeps any work an action queues for later
			// ticks.
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
