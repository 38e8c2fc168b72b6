/*
 * Tracks, for each server-side player, how far their summed enchantment levels exceed a configured
 * limit, and makes the player explode once that running total passes a second limit. OnPlayerTick
 * sums levels from three inventory lists through getHeatFromItems and getItemEnchantmentLevel,
 * updates PLAYER_HEAT_MAP, and shows particles and a sound in stages. When the total overflows, it
 * builds an explosion through createExplosion. That explosion is stored in PLAYER_EXPLOSION_MAP
 * before it proceeds, so onPlayerExplodes can recognize it in the Detonate event and spare item
 * entities.
 */
package com.normevel.unstableenchantments;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class UnstableEnchantmentsEventHandler
{
	/**
	 * Running overheat per player UUID, kept across ticks in a static map shared by every handler
	 * instance; a missing entry counts as 0.
	 */
	private static final HashMap<UUID, Integer> PLAYER_HEAT_MAP = new HashMap<>();
	/**
	 * Holds a player's overheat explosion between its creation in OnPlayerTick and the matching
	 * Detonate event, which removes it.
	 */
	private static final HashMap<UUID, Explosion> PLAYER_EXPLOSION_MAP = new HashMap<>();
	
	@SubscribeEvent
    public void OnPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof ServerPlayer player)
        {
        	// Returns before any heat is summed or changed when either check holds, so the stored
        	// value stays as it was.
        	if(player.m_21224_() || player.m_7500_())
        	{
        		return;
        	}
        	
        	Inventory playerInv = player.m_150109_();
        	int playerHeat = 0;
        	
        	// Each of the three inventory lists adds the enchantment levels of its stacks; an
        	// empty list adds nothing.
        	if(!playerInv.f_35974_.isEmpty())
        	{
        		playerHeat += getHeatFromItems(playerInv.f_35974_);
        	}
            if(!playerInv.f_35975_.isEmpty())
            {
            	playerHeat += getHeatFromItems(playerInv.f_35975_);
            }
            if(!playerInv.f_35976_.isEmpty())
            {
            	playerHeat += getHeatFromItems(playerInv.f_35976_);
            }
            
            int safeLimit = UnstableEnchantmentsCommonConfigs.SAFE_HEAT_VALUE.get();
            
            UUID playerId = player.m_142081_();
            
            int currentAccumulatedHeat = PLAYER_HEAT_MAP.getOrDefault(playerId, 0);
            // At or above the limit, the excess is added each tick: a sum of 10 with limit 8 adds
            // 2, while a sum exactly at the limit adds 0 and holds the value.
            if(playerHeat >= safeLimit)
            {
            	PLAYER_HEAT_MAP.put(playerId, currentAccumulatedHeat + (playerHeat - safeLimit));
            }
            else if(currentAccumulatedHeat != 0)
            {
            	// Below the limit the same formula subtracts: a stored 2 with sum 5 and limit 8
            	// gives -1, which is clamped to 0 below. A stored 0 is left alone.
            	PLAYER_HEAT_MAP.put(playerId, currentAccumulatedHeat + (playerHeat - safeLimit));
            	if(PLAYER_HEAT_MAP.get(playerId) < 0)
            	{
            		PLAYER_HEAT_MAP.put(playerId, 0);
            	}
            }
            
            int overheatMaximum = UnstableEnchantmentsCommonConfigs.OVERHEAT_LIMIT.get();
            
            // These stage checks and the explosion check use the value read before this tick's
            // update, so they reflect the previous tick's total. With the default 960, the stages
            // start above 48, 336 and 720.
            if(currentAccumulatedHeat > 0.05f * overheatMaximum)
            {
            	addParticlesAroundPlayer(player, ParticleTypes.f_123783_, 4);
            }
            if(currentAccumulatedHeat > 0.35f * overheatMaximum)
            {
            	addParticlesAroundPlayer(player, ParticleTypes.f_175834_, 1);
            }
            if(currentAccumulatedHeat > 0.75f * overheatMaximum)
            {
            	addParticlesAroundPlayer(player, ParticleTypes.f_175830_, 2);
            	// Play the warning sound only on the tick the threshold is first crossed
            	if(currentAccumulatedHeat - (playerHeat - safeLimit) <= 0.75f * overheatMaximum)
            	{
            		player.m_183503_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11837_, SoundSource.PLAYERS, 1f, 0.5f);
            	}
            }
            
            if(currentAccumulatedHeat > overheatMaximum)
            {
            	int overheatDamage = UnstableEnchantmentsCommonConfigs.EXPLOSION_DAMAGE.get();
            	
            	// The radius is half the configured damage, so 20 with the default 40.
            	// BlockInteraction.NONE is passed so the blast breaks no blocks.
            	Explosion explosion = createExplosion(player, overheatDamage / 2f, Explosion.BlockInteraction.NONE);
            	
            	// onExplosionStart returns true when the Forge start event is cancelled. Only
            	// otherwise is the explosion recorded and its two methods called. It is recorded
            	// first so onPlayerExplodes can match it when the Detonate event fires.
            	if(!ForgeEventFactory.onExplosionStart(player.m_183503_(), explosion))
            	{
            		PLAYER_EXPLOSION_MAP.put(player.m_142081_(), explosion);
	            	explosion.m_46061_();
	                explosion.m_46075_(true);
            	}
                
                // Whether or not the explosion went ahead, the player is passed the full
                // configured damage and the accumulated heat resets to 0, so the cycle starts
                // over.
                player.m_6469_(DamageSource.f_19319_, overheatDamage);
                PLAYER_HEAT_MAP.put(playerId, 0);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerExplodes(ExplosionEvent.Detonate event)
    {
    	Explosion explosion = event.getExplosion();
    	if(explosion.getExploder() instanceof ServerPlayer player)
    	{
    		if(PLAYER_EXPLOSION_MAP.containsKey(player.m_142081_()))
    		{
    			// Compares with the stored explosion so that other explosions caused by the same
    			// player keep their normal effect on items; the entry is removed only on a match.
    			if(PLAYER_EXPLOSION_MAP.get(player.m_142081_()).equals(explosion))
    			{
    				// Keep the overheat explosion from destroying dropped items
    				event.getAffectedEntities().removeIf(x -> x instanceof ItemEntity);
    				PLAYER_EXPLOSION_MAP.remove(player.m_142081_());
    			}
    		}
    	}
    }
    
    public Explosion createExplosion(Player player, float radius, Explosion.BlockInteraction blockInteraction)
	{
	    return new Explosion(player.m_183503_(), player, null, null, player.m_20185_(), player.m_20186_(), player.m_20189_(), radius, false, blockInteraction);
	}
    
    public int getHeatFromItems(List<ItemStack> items)
    {
    	int summedHeat = 0;
    	for(ItemStack itemstack : items)
    	{
    		// A stack adds its levels only when m_41793_ holds and it does not match
    		// Items.f_41852_; otherwise it adds 0.
    		summedHeat += itemstack.m_41793_() && !itemstack.m_150930_(Items.f_41852_) ? getItemEnchantmentLevel(itemstack) : 0;
    	}
    	return summedHeat;
    }
    
    public int getItemEnchantmentLevel(ItemStack itemstack)
    {
    	// Reads every entry of the stack's enchantment tag list as a CompoundTag and sums the
    	// level read from each; entries at 3 and 2 give 5.
    	return itemstack.m_41785_().stream().mapToInt(x -> EnchantmentHelper.m_182438_((CompoundTag) x)).sum();
    }
    
    private void addParticlesAroundPlayer(ServerPlayer player, ParticleOptions particleOptions, int count)
    {
    	for(int i = 0; i < count; ++i)
    	{
    		double xSpeed = player.m_21187_().nextGaussian() * 0.02;
    		double ySpeed = player.m_21187_().nextGaussian() * 0.02;
    		double zSpeed = player.m_21187_().nextGaussian() * 0.02;
    		// Each iteration sends one particle at a position taken from the player with 0.85 and
    		// +0.5 offsets, passing per-axis Gaussian values scaled by 0.02 and a final speed of
    		// 0.
    		player.m_183503_().m_8767_(particleOptions, player.m_20208_(0.85), player.m_20187_() + 0.5, player.m_20262_(0.85), 1, xSpeed, ySpeed, zSpeed, 0);
    	}
    }
}
