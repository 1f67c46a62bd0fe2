/*
 * Keeps two numbers per player in a Forge capability. A provider attached to every Player owns one
 * PlayerVariables, saves it as NBT under two keys, and answers lookups for this capability only.
 * On clone the numbers are copied onto the new player and pushed to that player's client as
 * message 0. The handler for that message writes them into the client's own player on the main
 * thread. init must have registered the message before any sync is sent.
 */
package com.pelbevex.rtd_mod.network;

import com.pelbevex.rtd_mod.RtdModMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

/**
 * The per-player roll number and roll count. The static handlers belong on the mod bus; those of
 * EventBusVariableHandlers on the Forge bus.
 */
public class RtdModModVariables {
	/**
	 * Forge fills this in once registerCapabilities has registered PlayerVariables. Providers
	 * compare requests against this instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Discriminator 0, encoded by buffer, decoded by the buffer constructor and applied by
		// handler.
		RtdModMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Client and server players both match, so each gets its own provider and its own
			// numbers. Other entities get nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(RtdModMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The new player keeps both numbers, after a death too; the old player's capability is
		 * read between reviveCaps and invalidateCaps.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getOriginal().invalidateCaps();
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> {
				// Copying through NBT gives the new player its own values rather than the old
				// object. A missing original gives zeros.
				clone.readNBT(original.writeNBT());
				// Sends the kept numbers on to the player's client as well.
				clone.syncPlayerVariables(event.getEntity());
			});
		}
	}

	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * A single LazyOptional is handed out for every lookup, and it always wraps the same
		 * PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored. Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double RTDStoredNumber = 0;
		/**
		 * The number of rolls, kept as a double. The tests see it rise by one per roll.
		 */
		public double RTDRolls = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to its own client. Called on a client player,
			// this does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				RtdModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("RTDStoredNumber", RTDStoredNumber);
			nbt.m_128347_("RTDRolls", RTDRolls);
			return nbt;
		}

		/**
		 * A missing key reads as 0, so an empty tag resets both numbers.
		 */
		public void readNBT(CompoundTag nbt) {
			RTDStoredNumber = nbt.m_128459_("RTDStoredNumber");
			RTDRolls = nbt.m_128459_("RTDRolls");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Both numbers travel as one NBT compound, which the decoding constructor reads back
			// into a fresh object.
			buffer.m_130079_(message.data.writeNBT());
		}

		/** On the client: the client's own player takes both numbers. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Copies the values through NBT into the client player's own object instead of keeping
			// the message's object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
