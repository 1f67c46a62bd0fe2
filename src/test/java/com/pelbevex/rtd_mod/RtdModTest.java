/*
 * JUnit 5 tests that drive the dice, its outcomes, the variable sync and saving, the work queue
 * and the translations through the server and player objects. The mod loads once per class. Each
 * test gets a new server, the player Dev with 10 dice at (0.5, 64, 0.5), and a client player. roll
 * stores its number after the click but before any tick, so each test chooses an outcome instead
 * of the random one. This works because the queued outcome reads the number when it runs. Other
 * helpers sum an item across all slots, check an advancement, and compare an effect's duration and
 * amplifier.
 */
package com.pelbevex.rtd_mod;

import com.pelbevex.rtd_mod.init.RtdModModItems;
import com.pelbevex.rtd_mod.init.RtdModModMobEffects;
import com.pelbevex.rtd_mod.network.RtdModModVariables;
import com.pelbevex.rtd_mod.network.RtdModModVariables.PlayerVariables;
import com.pelbevex.rtd_mod.procedures.RTDCodeProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;

class RtdModTest {
	/**
	 * JUnit creates a new instance for each test by default, so these fields start fresh every
	 * time.
	 */
	MinecraftServer server;
	ServerPlayer player;
	LocalPlayer client;

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		FMLJavaModLoadingContext.load(RtdModMod.class);
	}

	@BeforeEach
	void join() {
		server = new MinecraftServer();
		player = server.join("Dev", 0.5, 64, 0.5);
		player.m_150109_().add(new ItemStack(RtdModModItems.DICE.get(), 10));
		// Set before any roll, because the sync handler writes into this player.
		client = Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true, null), "Dev");
	}

	static PlayerVariables variables(Entity entity) {
		// Unlike the example's helper, a missing capability gives null here, so a test fails as
		// soon as it uses the result.
		return entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Right-clicks with the dice, sets the number the queued task reads, and ticks the server. */
	void roll(double number, int ticks) {
		RtdModModItems.DICE.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		variables(player).RTDStoredNumber = number;
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	int count(Item item) {
		return player.m_150109_().items.stream().filter(s -> s.m_41720_() == item).mapToInt(s -> s.count).sum();
	}

	boolean done(String advancement) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	void assertEffect(MobEffect effect, int duration, int amplifier) {
		MobEffectInstance instance = player.effects.get(effect);
		// Compares the values as "duration/amplifier" text, such as "300/1", so one failure
		// message shows both. An absent effect gives null.
		assertEquals(duration + "/" + amplifier, instance == null ? null : instance.duration() + "/" + instance.amplifier(), String.valueOf(effect));
	}

	@Test
	void loadingRegistersTheDiceAndTheEffect() {
		assertSame(RtdModModItems.DICE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("rtd_mod:dice")));
		assertSame(RtdModModMobEffects.WEAKENING_TOUCH.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("rtd_mod:weakening_touch")));
	}

	@Test
	void rightClickRollsOnceAndAppliesTheOutcomeOneTickLater() {
		RtdModModItems.DICE.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		double rolled = variables(player).RTDStoredNumber;
		// Each whole outcome from 1 to 22 owns a band one unit wide, so the raw roll lies in [0.5,
		// 22.5).
		assertTrue(rolled >= 0.5 && rolled < 22.5, "rolled " + rolled);
		assertEquals(9, count(RtdModModItems.DICE.get()));
		assertTrue(done("rtd_mod:rolling_the_dice"));
		// The client's copy, holding the rolled number and a count of 1, is already in place
		// before any tick, so the sync is sent during the click.
		assertEquals(List.of(rolled, 1.0), List.of(variables(client).RTDStoredNumber, variables(client).RTDRolls));
		assertEquals(List.of(), player.messages);
		// The outcome runs only on this tick: it produces one action-bar message and a tellraw
		// command to all players.
		server.tick();
		String name = player.messages.isEmpty() ? "" : player.messages.get(0);
		assertEquals(1, player.messages.size());
		assertTrue(server.m_129892_().lines.get(0).startsWith("tellraw @a "), server.m_129892_().lines.toString());
		assertTrue(name.startsWith("[action bar] ") && !name.contains("actionbar."), name);
	}

	@Test
	void aRollTakesOneDiceAndAWastedRollASecond() {
		roll(3, 1);
		assertEquals(9, count(RtdModModItems.DICE.get()));
		// 21 is the wasted roll: it takes a second dice, so the count drops from 9 to 7.
		roll(21, 1);
		assertEquals(7, count(RtdModModItems.DICE.get()));
	}

	@Test
	void theStoredNumberIsRoundedAndOnlyOneToTwentyTwoApplies() {
		// 3.4 rounds to 3 and 3.5 rounds to 4, and each gives its own effect. 22.5 rounds past 22
		// and gives nothing, even after 1300 ticks.
		roll(3.4, 1);
		assertEffect(MobEffects.f_19600_, 300, 1);
		roll(3.5, 1);
		assertEffect(MobEffects.f_19617_, 99999999, 25);
		player.messages.clear();
		roll(22.5, 1300);
		assertEquals(List.of(), player.messages);
		// These are only the tellraw lines of the two earlier rolls.
		assertEquals(2, server.m_129892_().lines.size());
		// each outcome gets a whole unit of the roll, so 1 and 22 are as likely as the rest
		player.m_150109_().add(new ItemStack(RtdModModItems.DICE.get(), 2000));
		double min = 22.5, max = 0.5;
		for (int i = 0; i < 2000; i++) {
			RtdModModItems.DICE.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
			min = Math.min(min, variables(player).RTDStoredNumber);
			max = Math.max(max, variables(player).RTDStoredNumber);
		}
		// The 2000 clicks queued 2000 outcomes without a tick. Storing 22.5 before that tick makes
		// every one of them apply nothing.
		roll(22.5, 1);
		assertTrue(min >= 0.5 && min < 1 && max > 22 && max < 22.5, min + " to " + max);
	}

	@Test
	void effectOutcomesGiveTheirDurationsAndAmplifiers() {
		roll(1, 1);
		assertEffect(MobEffects.f_19606_, 300, 2);
		assertEffect(MobEffects.f_19607_, 300, 0);
		assertEffect(MobEffects.f_19617_, 300, 4);
		roll(8, 1);
		assertEffect(RtdModModMobEffects.WEAKENING_TOUCH.get(), 400, 1);
	}

	@Test
	void blockOutcomesBuildAroundTheRollPosition() {
		roll(16, 1);
		// Outcome 16 sets 10 blocks of one kind, with two blocks of another kind stacked at the
		// player's feet, at (0, 64, 0) and (0, 65, 0).
		assertEquals(10, player.m_9236_().blocks.values().stream().filter(s -> s.block() == Blocks.f_50080_).count());
		assertEquals(Blocks.f_49990_, player.m_9236_().blocks.get(new BlockPos(0, 64, 0)).block());
		assertEquals(Blocks.f_49990_, player.m_9236_().blocks.get(new BlockPos(0, 65, 0)).block());
		assertEquals(Blocks.f_50080_, player.m_9236_().blocks.get(new BlockPos(0, 66, 0)).block());
		player.m_9236_().blocks.clear();
		roll(19, 1);
		// 14 = 77 − 64 + 1 blocks, and the player ends one block above the top, at height 78.
		assertEquals(14, player.m_9236_().blocks.size());
		assertEquals(Blocks.f_49997_, player.m_9236_().blocks.get(new BlockPos(0, 64, 0)).block());
		assertEquals(Blocks.f_50089_, player.m_9236_().blocks.get(new BlockPos(0, 77, 0)).block());
		assertEquals(78, player.m_20186_());
	}

	@Test
	void teleportSpawnItemAndFireOutcomes() {
		// Moving the player off the default spot shows that outcomes use the current position.
		player.m_6021_(3.5, 70, -2.5);
		roll(14, 1);
		assertEquals(7, player.m_9236_().entities.size());
		assertTrue(player.m_9236_().entities.stream().allMatch(e -> e.m_20182_().equals(player.m_20182_())));
		roll(18, 1);
		// Only the height changes.
		assertEquals(List.of(3.5, 1000.0, -2.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		roll(20, 1);
		assertEquals(List.of(128, 64), List.of(count(Items.f_42580_), count(Items.f_42677_)));
		roll(12, 1);
		assertEquals(99999999, player.secondsOnFire);
	}

	@Test
	void halfHeartLeavesOneHealthAndTakesTheHealingEffects() {
		for (MobEffect effect : List.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19616_, MobEffects.f_19600_))
			player.m_7292_(new MobEffectInstance(effect, 100, 0, false, true));
		roll(13, 1);
		// Health drops to exactly 1, and three of the four effects are removed.
		assertEquals(1, player.health);
		assertEquals(List.of(MobEffects.f_19600_), List.copyOf(player.effects.keySet()));
	}

	@Test
	void fireworkAndLastMinuteKillOnlyWhenTheirTimeComes() {
		roll(7, 1);
		// Outcome 7's effect lasts 30 ticks. Health falls to 0 on the 31st tick after the click,
		// alongside a summon tnt command.
		assertEffect(MobEffects.f_19620_, 30, 9);
		for (int i = 1; i < 30; i++)
			server.tick();
		assertEquals(20, player.health);
		server.tick();
		assertEquals(0, player.health);
		assertTrue(server.m_129892_().lines.get(1).startsWith("summon tnt ~ ~ ~ "));
		// Respawning lets the second kill be checked from full health.
		player = server.respawn(player, true);
		// Outcome 22 kills 1201 ticks after the click, so the player is still alive after 1200.
		roll(22, 1200);
		assertEquals(20, player.health);
		server.tick();
		assertEquals(0, player.health);
	}

	@Test
	void withoutADiceOnlyAPlayerIsToldAndNothingRolls() {
		player.m_150109_().items.clear();
		// Called directly, first with an empty inventory and then with a non-player caller.
		RTDCodeProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		Entity zombie = EntityType.f_20501_.m_262496_(server.level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		RTDCodeProcedure.execute(player.m_9236_(), 0, 64, 0, zombie);
		server.tick();
		// Only the player gets the no-dice message. The zombie's call leaves no count, no command
		// and no advancement.
		assertEquals(List.of("[action bar] " + Component.m_237115_("error.no_dice").getString()), player.messages);
		assertEquals(0, variables(player).RTDRolls);
		assertEquals(List.of(), server.m_129892_().lines);
		assertFalse(done("rtd_mod:rolling_the_dice"));
	}

	@Test
	void rollCountMilestonesAreGrantedOnTheHundredthAndFiveHundredthRoll() {
		// Starting from 98, the first roll reaches 99 and the second reaches 100, where the
		// milestone is granted. The 500 milestone is checked the same way below.
		variables(player).RTDRolls = 98;
		roll(3, 1);
		assertFalse(done("rtd_mod:lots_of_throws"));
		roll(3, 1);
		assertTrue(done("rtd_mod:lots_of_throws"));
		variables(player).RTDRolls = 498;
		roll(3, 1);
		assertFalse(done("rtd_mod:a_dice_rolling_addiction"));
		roll(3, 1);
		assertTrue(done("rtd_mod:a_dice_rolling_addiction"));
	}

	@Test
	void theNumbersAreSyncedSavedAndKeptOverARespawnAfterDeath() {
		RtdModModVariables.PlayerVariablesProvider saved = new RtdModModVariables.PlayerVariablesProvider(), loaded = new RtdModModVariables.PlayerVariablesProvider();
		variables(player).RTDStoredNumber = 3;
		variables(player).RTDRolls = 42;
		// Copies the player's numbers into a spare provider, then sends them through that
		// provider's NBT round trip.
		saved.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.readNBT(variables(player).writeNBT()));
		loaded.deserializeNBT(saved.serializeNBT());
		PlayerVariables back = loaded.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(List.of(3.0, 42.0), List.of(back.RTDStoredNumber, back.RTDRolls));
		player.health = 0;
		// The clone handler carries both numbers over to the respawned player and syncs 42 to the
		// client.
		player = server.respawn(player, true);
		assertEquals(List.of(3.0, 42.0), List.of(variables(player).RTDStoredNumber, variables(player).RTDRolls));
		assertEquals(42, variables(client).RTDRolls);
	}

	@Test
	void queuedWorkRunsAtTheEndOfItsTickAndKeepsWorkQueuedByWork() {
		List<Integer> ran = new ArrayList<>();
		RtdModMod.queueServerWork(1, () -> {
			ran.add(1);
			RtdModMod.queueServerWork(30, () -> ran.add(31));
		});
		// Posted by hand to show that START does nothing and END runs work due in one tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertEquals(List.of(), ran);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertEquals(List.of(1), ran);
		// The inner work was queued during the END pass, so its 30 ticks start counting on the
		// next tick.
		for (int i = 1; i < 30; i++)
			server.tick();
		assertEquals(List.of(1), ran);
		server.tick();
		assertEquals(List.of(1, 31), ran);
	}

	@Test
	void everyTextKeyResolvesWithoutAQuoteOrBackslash() throws Exception {
		List<String> keys = new ArrayList<>(List.of("item.rtd_mod.dice", "effect.rtd_mod.weakening_touch", "death.attack.firework_explosion", "death.attack.last_minute_to_live"));
		// Reads the procedure's source relative to the working directory, so the test must run
		// from the project root. It collects every literal key passed to m_237115_.
		Matcher used = Pattern.compile("m_237115_\\(\"([^\"]+)\"\\)").matcher(Files.readString(Path.of("src/main/java/com/pelbevex/rtd_mod/procedures/RTDCodeProcedure.java")));
		while (used.find())
			keys.add(used.group(1));
		for (String advancement : List.of("rolling_the_dice", "lots_of_throws", "a_dice_rolling_addiction"))
			keys.addAll(List.of("advancements.rtd_mod." + advancement + ".title", "advancements.rtd_mod." + advancement + ".description"));
		// 56 distinct keys. This number must change whenever the procedure, the four fixed keys or
		// the advancements gain or lose a key.
		assertEquals(56, keys.stream().distinct().count());
		for (String key : keys) {
			String text = Component.m_237115_(key).getString();
			// A text equal to its key means the key has no translation in the language files.
			assertFalse(text.equals(key) || text.contains("\"") || text.contains("\\"), key + " = " + text);
		}
	}
}
