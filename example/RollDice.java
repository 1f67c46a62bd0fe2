/*
 * Prints what each right-click changed: the server's and the client's roll number and count, dice
 * left, health, fire, position, effects, new or changed blocks, spawned entities and finished
 * advancements. The client's LocalPlayer is set before any roll because the sync handler writes
 * into it. Blocks and entities are reported as differences from snapshots taken at the end of the
 * previous click, so each report shows only that click's work. The advancement list is cumulative.
 */
import com.pelbevex.rtd_mod.RtdModMod;
import com.pelbevex.rtd_mod.init.RtdModModItems;
import com.pelbevex.rtd_mod.network.RtdModModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: does the game's part through the stand-in. Loads the mod, joins the player Dev, gives
 * it dice as /give would, right-clicks with them and ticks the server after each right-click.
 * Arguments: the number of dice (default 3) and of right-clicks (default 4).
 */
public class RollDice {
	public static void main(String[] args) throws Exception {
		// Integer.parseInt throws on a non-numeric argument. With the arguments "2 5" the run
		// gives 2 dice and makes 5 clicks.
		int dice = args.length > 0 ? Integer.parseInt(args[0]) : 3;
		int clicks = args.length > 1 ? Integer.parseInt(args[1]) : 4;
		FMLJavaModLoadingContext.load(RtdModMod.class);
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.join("Dev", 0.5, 64, 0.5);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true, null), "Dev");
		player.m_150109_().add(new ItemStack(RtdModModItems.DICE.get(), dice));
		Map<BlockPos, BlockState> blocksBefore = new HashMap<>();
		int entitiesBefore = 0;
		for (int click = 1; click <= clicks; click++) {
			System.out.println("== right-click " + click);
			// the player picks a slot that holds dice, as it would on its hotbar
			for (int slot = player.m_150109_().items.size() - 1; slot >= 0; slot--)
				if (player.m_150109_().items.get(slot).m_41720_() == RtdModModItems.DICE.get())
					player.m_150109_().selected = slot;
			// The slots were scanned from last to first, so the lowest slot holding dice ends up
			// selected. With no dice left the selection stays as it was, and the check below skips
			// the click.
			ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
			if (held.m_41720_() != RtdModModItems.DICE.get()) {
				System.out.println("the hand holds no dice: nothing to roll");
				continue;
			}
			held.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
			// 1300 ticks outlast the 1201 ticks that the tests show the delayed kill needs, so
			// queued outcomes have landed before the report.
			for (int tick = 0; tick < 1300; tick++)
				server.tick();
			RtdModModVariables.PlayerVariables rolled = variables(player), client = variables(Minecraft.m_91087_().f_91074_);
			System.out.printf("rolled %.2f, roll count %.0f; client's copy: %.2f, %.0f%n", rolled.RTDStoredNumber, rolled.RTDRolls, client.RTDStoredNumber, client.RTDRolls);
			System.out.printf("dice left %d, health %.1f, on fire %d s, at %s%n", player.m_150109_().items.stream().filter(s -> s.m_41720_() == RtdModModItems.DICE.get()).mapToInt(s -> s.count).sum(),
					player.health, player.secondsOnFire, player.m_20182_());
			System.out.println("effects: " + player.effects.values());
			Map<BlockPos, BlockState> blocks = new HashMap<>(player.m_9236_().blocks);
			// Entries equal in both position and state are removed, which leaves only the
			// positions set or changed since the last click.
			blocks.entrySet().removeAll(blocksBefore.entrySet());
			System.out.println("blocks set: " + blocks);
			// Takes only the entities added since the last click; this relies on new entities
			// being appended to the list.
			System.out.println("entities spawned: " + player.m_9236_().entities.subList(entitiesBefore, player.m_9236_().entities.size()).stream().map(e -> e.m_7755_().getString()).toList());
			System.out.println("advancements done: " + player.m_8960_().progress.entrySet().stream().filter(e -> e.getValue().m_8193_()).map(e -> e.getKey().id()).toList());
			blocksBefore = new HashMap<>(player.m_9236_().blocks);
			entitiesBefore = player.m_9236_().entities.size();
			if (player.health <= 0) {
				System.out.println("Dev died and respawns");
				// Later clicks must act on the returned player, which the clone handler gave the
				// old roll number and count.
				player = server.respawn(player, true);
			}
		}
	}

	private static RtdModModVariables.PlayerVariables variables(Entity entity) {
		// A missing capability gives a fresh object, so the report prints zeros instead of
		// failing.
		return entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables());
	}
}
