/*
 * Entry point of the mod: its constructor registers the mod object and an event handler on the
 * Forge event bus, then registers the client and common config specs under their own file names.
 */
package com.normevel.unstableenchantments;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("unstableenchantments")
public class UnstableEnchantmentsMod
{
	public UnstableEnchantmentsMod()
	{
		MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new UnstableEnchantmentsEventHandler());
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, UnstableEnchantmentsClientConfigs.SPEC, "unstableenchantments-client.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, UnstableEnchantmentsCommonConfigs.SPEC, "unstableenchantments-common.toml");
	}
}
