/*
 * Runs one roll of the dice item for an entity. For a player holding a DICE stack, one DICE item
 * is taken, a number is rolled and stored in the player-variables capability, the roll counter
 * goes up, and three advancements are checked against that counter. For a player without a dice,
 * only the error.no_dice text is shown. The outcome is not applied inline: a task queued through
 * RtdModMod.queueServerWork reads RTDStoredNumber back from the capability, rounds it, and runs
 * the matching one of 22 branches, so the capability is the only link between the roll and its
 * effect. Every branch announces the result to all players with a tellraw command and sends that
 * outcome's actionbar text, then applies effects, blocks, spawns, items, a teleport or delayed
 * damage.
 */
package com.pelbevex.rtd_mod.procedures;

import com.pelbevex.rtd_mod.RtdModMod;
import com.pelbevex.rtd_mod.init.RtdModModItems;
import com.pelbevex.rtd_mod.init.RtdModModMobEffects;
import com.pelbevex.rtd_mod.network.RtdModModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds only the static execute entry point and no fields. Everything that must outlive the call
 * until the queued outcome runs is kept in the entity's capability, so the class has no state to
 * reset between rolls.
 */
public class RTDCodeProcedure {
	/**
	 * The world and x, y, z are captured by the queued lambdas and used for the damage-type
	 * lookup, spawning, block placement and teleport targets. They therefore stand for the
	 * position at the moment of the roll, not where the entity is when the outcome runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is read. A non-player entity fails the dice test
		// and falls to the else branch, which also requires a Player, so it gets no effect and no
		// message.
		if (entity == null)
			return;
		// The dice test is made against a fresh ItemStack of the DICE item, and any non-player
		// makes the whole condition false. Removal, rolling, counting and the advancement checks
		// all sit inside this branch, so a player without a dice gets no roll and no count.
		if ((entity instanceof Player _plrHasDice ? _plrHasDice.m_150109_().m_36063_(new ItemStack(RtdModModItems.DICE.get())) : false)) {
			// The Player cast is repeated because the pattern variable from the condition above is
			// only in scope inside that ternary.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(RtdModModItems.DICE.get());
				// The predicate compares each stack's item by reference with the DICE item, so any
				// stack of that item matches whatever its other data. The count argument is 1.
				// This runs before the roll, so each roll is paid for with one dice before its
				// outcome is known.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The finished test needs both a ServerPlayer and a ServerLevel; when it passes, the
			// empty branch does nothing. The else-if below requires only a ServerPlayer and checks
			// the progress again itself, so a ServerPlayer whose level fails the ServerLevel test
			// still reaches the grant.
			if ((entity instanceof ServerPlayer _plr8 && _plr8.m_9236_() instanceof ServerLevel
					? _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:rolling_the_dice"))).m_8193_()
					: false)) {
			} else if (entity instanceof ServerPlayer _player) {
				// The advancement is looked up by the id rolling_the_dice on the player's server.
				// The test on the progress lets the loop run only while it is not finished, and
				// each criterion name the progress yields is passed back together with the
				// advancement.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:rolling_the_dice"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// roll a number between 1 and 22 and remember it for the outcome below
			{
				// The number is kept as a double, and only its rounded value decides the outcome
				// in the queued task below. The write happens only when the capability is present;
				// otherwise the rolled value is dropped. It is drawn from 0.5 to 22.5, so each
				// outcome gets a whole unit once rounded and 1 and 22 are as likely as the rest.
				double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.5, 22.5);
				// ifPresent runs the write and the sync only for an entity that carries the
				// capability. syncPlayerVariables is called right after the field write on the
				// same entity, so the stored roll and the synced one stay in step.
				entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RTDStoredNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The counter is read through orElse on a fresh PlayerVariables, and one is added.
				// The sum is stored only when the capability is present, so the fallback instance
				// is read but never written. Example: an RTDRolls of 99 becomes 100 here.
				double _setval = (entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables()))
						.RTDRolls
						+ 1;
				entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RTDRolls = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter check runs only while lots_of_throws is not finished, and the value it
			// reads already includes this roll. Example: a player at 99 before the call is at 100
			// after the increment; 100 > 99 holds, so the advancement is granted on exactly the
			// hundredth roll.
			if (!((entity instanceof ServerPlayer _plr22 && _plr22.m_9236_() instanceof ServerLevel
					? _plr22.m_8960_().m_135996_(_plr22.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:lots_of_throws"))).m_8193_()
					: false))) {
				if (((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDRolls > 99)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:lots_of_throws"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Same shape as the block above, with a_dice_rolling_addiction and the threshold 499.
			// The counter going from 499 to 500 is the first to pass > 499, so the 500th roll
			// grants it. The two checks don't depend on each other, so one roll can satisfy both.
			if (!((entity instanceof ServerPlayer _plr33 && _plr33.m_9236_() instanceof ServerLevel
					? _plr33.m_8960_().m_135996_(_plr33.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:a_dice_rolling_addiction")))
							.m_8193_()
					: false))) {
				if (((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDRolls > 499)) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtd_mod:a_dice_rolling_addiction"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// apply the outcome of the rolled number one tick later
			RtdModMod.queueServerWork(1, () -> {
				// Every else-if re-reads RTDStoredNumber from the capability and rounds it with
				// Math.round, which rounds halves up. Values from 0.5 up to just below 1.5 give 1,
				// and 21.5 up to just below 22.5 give 22. A rounded value outside 1 to 22 matches
				// no branch, and the dice is then spent with no outcome. The read happens when the
				// task runs, so a value written to the capability in between decides the branch.
				if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 1) {
					{
						// The tellraw runs from a command source built from the entity with
						// permission level 4, so @s in the JSON resolves to the rolling entity and
						// @a sends the line to every player. It is skipped when the entity's level
						// fails the side test or the server lookup gives null, which guards the
						// chained command call.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.resistances").getString() + "\",\"color\":\"green\"}]"));
					}
					// Each effect is a new MobEffectInstance of effect, duration in ticks,
					// amplifier, ambient false, and a visibility flag. 300 ticks is 15 seconds at
					// the standard 20 ticks per second, and amplifier 2 shows as level III. Each
					// call is guarded by the same side test as the tellraw.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 2, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 0, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 300, 4, false, true));
					// The text of the actionbar.resistances component is wrapped again as a
					// literal and sent to the player with the flag true. Every branch sends its
					// own actionbar key this way.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.resistances").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 2) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.ghost").getString() + "\",\"color\":\"green\"}]"));
					}
					// This outcome uses the same first effect as outcome 1 but at amplifier 127
					// instead of 2, and all three of its effects pass false for visibility.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 127, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 300, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 0, false, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.ghost").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 3) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.strength").getString() + "\",\"color\":\"green\"}]"));
					}
					// Amplifier 1 gives level II for 300 ticks. This is the same effect as the
					// third one in outcome 2, where it was given at level I.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1, false, true));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.strength").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 4) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.extra_health").getString() + "\",\"color\":\"green\"}]"));
					}
					// A duration of 99999999 ticks is far longer than any other outcome here, and
					// amplifier 25 gives level 26. It is the same effect as the third one in
					// outcome 1, and outcome 13 removes it again.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 99999999, 25, false, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.extra_health").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 5) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.vital").getString() + "\",\"color\":\"green\"}]"));
					}
					// Both effects last 500 ticks, 25 seconds. f_19616_ at amplifier 4 and
					// f_19605_ at amplifier 1 are the other two effects that outcome 13 strips.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 500, 4, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 500, 1, false, true));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.vital").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 6) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.faster_speed").getString() + "\",\"color\":\"green\"}]"));
					}
					// 200 ticks, 10 seconds, at level II.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1, false, true));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.faster_speed").getString()), true);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 7) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.firework").getString() + "\",\"color\":\"dark_purple\"}]"));
					}
					// In this branch the actionbar text is sent before the effect, the reverse of
					// outcomes 1 to 6. The order has no effect on the result, since both calls are
					// independent of each other.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.firework").getString()), true);
					// The effect's 30 ticks line up with the 30 passed to queueServerWork just
					// below, so the effect and the wait before the damage cover the same span.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 30, 9, false, false));
					// The nested task captures the same entity and world. It applies the damage
					// first and only then runs the summon, so the TNT appears wherever the entity
					// is when the task fires, not at the x, y, z of the roll.
					RtdModMod.queueServerWork(30, () -> {
						// The damage type comes from the captured world's registry access through
						// a ResourceKey built from rtd_mod:firework_explosion. The amount of 99999
						// is passed as a float.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rtd_mod:firework_explosion")))), 99999);
						{
							Entity _ent = entity;
							// ~ ~ ~ is relative to the command source, which is built from the
							// entity's current position. Fuse:1 sets the fuse to a single tick,
							// and CustomName attaches the literal text an unlucky roll to the
							// summoned TNT.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
												_ent),
										("summon tnt ~ ~ ~ {Fuse:1,CustomName:'[{\"text\":\"an unlucky roll\"}]'}"));
						}
					});
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 8) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.weakening_touch").getString() + "\",\"color\":\"green\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.weakening_touch").getString()), true);
					// WEAKENING_TOUCH is the mod's own effect from RtdModModMobEffects, fetched
					// through get() when the task runs, and given for 400 ticks at level II.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RtdModModMobEffects.WEAKENING_TOUCH.get(), 400, 1, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 9) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.invisible").getString() + "\",\"color\":\"green\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.invisible").getString()), true);
					// This is the same effect as the second one in outcome 2, here given alone for
					// 400 ticks and also passed false for visibility.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 400, 0, false, false));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 10) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.outlined").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.outlined").getString()), true);
					// 600 ticks, 30 seconds: the longest of the effect durations under the very
					// large ones used in outcomes 4, 15 and 16.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 600, 0, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 11) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.sickness").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.sickness").getString()), true);
					// Five effects are added, all for 400 ticks. The two at amplifier 1 reach
					// level II and the other three stay at level I.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 1, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 1, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 0, false, true));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 400, 0, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 12) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.engulfed_in_flames").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.engulfed_in_flames").getString()), true);
					// Unlike the effect calls, this call on the entity has neither a LivingEntity
					// test nor the side test, so it reaches any entity type on either side. The
					// count 99999999 is passed unchanged.
					entity.m_20254_(99999999);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 13) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.half_heart").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.half_heart").getString()), true);
					// The four calls in this branch skip the side test that the other effect calls
					// use. The value 1 is set first, then f_19605_, f_19617_ and f_19616_ are
					// removed. Those are the effects that outcomes 1, 4 and 5 hand out, so a
					// player still under one of them from an earlier roll loses it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19605_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19617_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19616_);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 14) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.mobs_spawn").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.mobs_spawn").getString()), true);
					// All seven spawns use the BlockPos of the x, y, z passed to execute, not the
					// entity's position when the task runs. Each is a separate ServerLevel test,
					// so on any other LevelAccessor nothing spawns. MOB_SUMMONED is the spawn
					// reason passed each time.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20501_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// A null result skips this step. Otherwise the spawned entity gets a
							// value from the world's random source times 360F, drawn anew for each
							// of the seven, so they do not all share one value.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20554_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20524_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20481_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20479_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20495_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20513_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 15) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.withering_away").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.withering_away").getString()), true);
					// 1999999980 ticks is close to the int maximum of 2147483647. At 20 ticks per
					// second it is 99999999 seconds, over three years, so the effect lasts until
					// something removes it.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 1999999980, 1, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 16) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.obsidian_box").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.obsidian_box").getString()), true);
					// The ten f_50080_ placements ring the two cells at y and y+1 on all four
					// sides and close them below at y-1 and above at y+2, forming a one-wide shell
					// around a two-high column. Flag 3 is passed to each.
					world.m_7731_(BlockPos.m_274561_(x + 1, y, z), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y, z), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y, z + 1), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y, z - 1), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
					// This is the floor cell under the column, and the next placement is the roof
					// cell at y+2.
					world.m_7731_(BlockPos.m_274561_(x, y - 1, z), Blocks.f_50080_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 2, z), Blocks.f_50080_.m_49966_(), 3);
					// These two placements fill the inner column itself with f_49990_, upper cell
					// first. They target the cells at the roll position, so an entity that has not
					// moved since the roll ends up inside them.
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49990_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_49990_.m_49966_(), 3);
					// Amplifier 4 gives level V, with the same 1999999980-tick duration as outcome
					// 15.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1999999980, 4, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 17) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.high_jumping").getString() + "\",\"color\":\"green\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.high_jumping").getString()), true);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 500, 5, false, true));
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 18) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.y1000").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.y1000").getString()), true);
					{
						Entity _ent = entity;
						// The target is the original x and z at a fixed height of 1000, not a
						// height relative to y. For a ServerPlayer, the same target is sent again
						// through f_8906_ along with the entity's two current rotation values.
						_ent.m_6021_(x, 1000, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, 1000, z, _ent.m_146908_(), _ent.m_146909_());
					}
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 19) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.ore_pillar").getString() + "\",\"color\":\"green\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.ore_pillar").getString()), true);
					{
						Entity _ent = entity;
						// The entity is moved to y+14 before the column is built. That puts it one
						// block above the top placement at y+13, so the column rises under it
						// instead of closing around it.
						_ent.m_6021_(x, y + 14, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y + 14, z, _ent.m_146908_(), _ent.m_146909_());
					}
					// Fourteen placements run from y to y+13, each with flag 3. The bottom cell at
					// y replaces whatever stood at the roll position.
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_49997_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_49996_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 2, z), Blocks.f_49995_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 3, z), Blocks.f_50059_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 4, z), Blocks.f_50173_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 5, z), Blocks.f_50264_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 6, z), Blocks.f_50089_.m_49966_(), 3);
					// A second run of the same seven block types starts here, in the same order as
					// the run from y to y+6.
					world.m_7731_(BlockPos.m_274561_(x, y + 7, z), Blocks.f_49997_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 8, z), Blocks.f_49996_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 9, z), Blocks.f_49995_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 10, z), Blocks.f_50059_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 11, z), Blocks.f_50173_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 12, z), Blocks.f_50264_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x, y + 13, z), Blocks.f_50089_.m_49966_(), 3);
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 20) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.a_whole_buffet").getString() + "\",\"color\":\"green\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.a_whole_buffet").getString()), true);
					if (entity instanceof Player _player) {
						// A copy of a fresh stack is given a count of 128, twice the 64 of the
						// stack below. ItemHandlerHelper.giveItemToPlayer puts it into the
						// player's inventory and drops what does not fit.
						ItemStack _setstack = new ItemStack(Items.f_42580_).m_41777_();
						_setstack.m_41764_(128);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// This second stack is built and handed over the same way, with a count of
						// 64.
						ItemStack _setstack = new ItemStack(Items.f_42677_).m_41777_();
						_setstack.m_41764_(64);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 21) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.wasted_roll").getString() + "\",\"color\":\"red\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.wasted_roll").getString()), true);
					// A second DICE item is taken with the same predicate and count as at the
					// start of execute. A player holding another dice loses it as well, on top of
					// the one already paid for this roll.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(RtdModModItems.DICE.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				} else if (Math.round((entity.getCapability(RtdModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RtdModModVariables.PlayerVariables())).RTDStoredNumber) == 22) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tellraw @a [{\"text\":\"[RTD] \",\"color\":\"yellow\",\"bold\":false},{\"color\":\"aqua\",\"selector\":\"@s\"},{\"text\":\" " + Component.m_237115_("chat.has_rolled").getString() + " \",\"color\":\"white\"},{\"text\":\"" + Component.m_237115_("rtd.last_minute_to_live").getString() + "\",\"color\":\"dark_purple\"}]"));
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("actionbar.last_minute_to_live").getString()), true);
					// This branch queues only a further task, passing 1200 as the delay, against 1
					// for the outcome task itself and 30 for outcome 7. When it fires, the
					// captured entity takes 9999999 damage of the type
					// rtd_mod:last_minute_to_live_damage.
					RtdModMod.queueServerWork(1200, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rtd_mod:last_minute_to_live_damage")))), 9999999);
					});
				}
			});
		} else {
			// Without a dice, only the error.no_dice text is sent, and only to a player whose
			// level passes the side test. The capability, the counter and the advancements stay
			// untouched.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("error.no_dice").getString()), true);
		}
	}
}
