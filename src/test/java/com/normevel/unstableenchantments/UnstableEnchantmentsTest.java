/*
 * Writes an edited config once, builds the mod, and registers a listener that cancels explosion
 * starts from the player in cancelFor. Each test then gives a player enchanted stacks, posts
 * player ticks on the shared bus, and checks what the level recorded: particles and sounds, the
 * player's health, or which entities remain.
 */
package com.normevel.unstableenchantments;

import static java.util.Collections.frequency;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class UnstableEnchantmentsTest
{
	private static final Path COMMON = Path.of("config", "unstableenchantments-common.toml");
	private static Player cancelFor;
	/**
	 * JUnit builds a new instance for each test, so each test gets an empty level; the listener
	 * registered in start is another instance and shares only the static cancelFor.
	 */
	private final RecordingLevel level = new RecordingLevel();

	// Before the start, the safe limit was edited to 10, Explosion Damage to 4, and Overheat Limit deleted.
	@BeforeAll
	public static void start() throws IOException
	{
		Files.createDirectories(COMMON.getParent());
		// Written before the mod is built on the next line, so the mod reads these edits.
		Files.writeString(COMMON, "[\"Unstable Enchantments Configs\"]\n\"Safe Enchantment Heat Limit\" = 10\n\"Explosion Damage\" = 4\n");
		new UnstableEnchantmentsMod();
		MinecraftForge.EVENT_BUS.register(new UnstableEnchantmentsTest());
	}

	@SubscribeEvent
	public void cancelStart(ExplosionEvent.Start event)
	{
		// Writes false for any other exploder, so only explosions from cancelFor's player are
		// stopped.
		event.setCanceled(event.getExplosion().getExploder() == cancelFor);
	}

	@Test
	public void configWritesBackDefaultsWithCommentsAndUsesEdits() throws IOException
	{
		String file = Files.readString(COMMON);
		// Four pieces means three tab-indented comments, and the deleted key came back with its
		// default.
		assertTrue(file.contains("\"Overheat Limit\" = 960") && file.split("\t#").length == 4, file);
		// 10 levels: over the default limit 8, on the edited one.
		assertTrue(tick(player(10), 200).isEmpty());
	}

	@Test
	public void heatCountsAllListsAndChangesOnlyForLivingSurvivalPlayers()
	{
		ServerPlayer player = player(3, 3);
		player.m_150109_().f_35975_.add(item(3));
		player.m_150109_().f_35976_.add(item(2));
		// A stack of the empty item: its 9 must not count, or the total would be 20.
		player.m_150109_().f_35974_.add(new ItemStack(Items.f_41852_, new CompoundTag(9)));
		// 11 levels, 1 over: the first particles come once the heat passes 48.
		assertFirstParticlesOnTick50(player);
		player.creative = true;
		assertTrue(tick(player, 400).isEmpty());
		player.creative = false;
		assertEquals(4, tick(player, 1).size());
		player.m_150109_().f_35975_.clear();
		// 51 heat, 2 below the limit a tick: it stops at 0, not -1.
		tick(player, 26);
		player.m_150109_().f_35975_.add(item(3));
		// Passing on tick 50 again proves the clamp: from -1 it would take one more tick.
		assertFirstParticlesOnTick50(player);
		player.health = 0;
		assertTrue(tick(player, 1).isEmpty());
	}

	@Test
	public void warningsStartAtThresholdsStackAndSoundOnce()
	{
		List<Object> sent = tick(player(9, 9), 121);
		// Counts are send calls: RecordingLevel records a particle call once, whatever its count
		// argument.
		assertEquals(List.of(456, 78, 60, 1), List.of(frequency(sent, ParticleTypes.f_123783_), frequency(sent, ParticleTypes.f_175834_), frequency(sent, ParticleTypes.f_175830_), frequency(sent, SoundEvents.f_11837_)));
	}

	@Test
	public void overheatHurtsByBlastAndDirectDamageThenHeatRestarts()
	{
		ServerPlayer player = player(9, 9);
		tick(player, 122);
		// Explosion Damage 4: 4 from the blast and 4 direct.
		assertEquals(12, player.health);
		assertTrue(tick(player, 7).isEmpty());
		cancelFor = player;
		// 7 + 115 = 122 ticks, the same span as the first overheat. With the blast cancelled only
		// the direct 4 lands, taking health from 12 to 8.
		tick(player, 115);
		assertEquals(8, player.health);
	}

	@Test
	public void onlyTheOverheatBlastSparesDroppedItems()
	{
		ServerPlayer player = player(9, 9);
		ItemEntity item = new ItemEntity(level, 1, 64, 0);
		tick(player, 122);
		assertTrue(level.entities.contains(item));
		// Called directly, this radius-2 blast posts no Start event and reaches the item 1 block
		// away, and the stub item leaves the level when hurt. So the earlier sparing came from the
		// overheat blast alone.
		new Explosion(level, player, null, null, 0, 64, 0, 2, false, Explosion.BlockInteraction.NONE).m_46061_();
		assertFalse(level.entities.contains(item));
	}

	private void assertFirstParticlesOnTick50(Player player)
	{
		assertTrue(tick(player, 49).isEmpty());
		assertFalse(tick(player, 1).isEmpty());
	}

	private ServerPlayer player(int... levels)
	{
		ServerPlayer player = new ServerPlayer(level, 0, 64, 0);
		player.m_150109_().f_35974_.add(item(levels));
		return player;
	}

	private static ItemStack item(int... levels)
	{
		return new ItemStack(new Item(), Arrays.stream(levels).mapToObj(CompoundTag::new).toArray(CompoundTag[]::new));
	}

	private List<Object> tick(Player player, int ticks)
	{
		// Returns the live list, cleared first, so it holds only these ticks, and the next call
		// empties it again.
		level.sent.clear();
		for(int i = 0; i < ticks; ++i)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		}
		return level.sent;
	}

	private static class RecordingLevel extends ServerLevel
	{
		private final List<Object> sent = new ArrayList<>();

		@Override
		protected void send(Object what)
		{
			sent.add(what);
		}
	}
}
