/*
 * Defines the three integer settings that drive overheating: the safe enchantment-level limit, the
 * accumulated overheat that triggers an explosion, and the explosion damage, all under one named
 * section. The static block must define every value between push and pop, before build, because
 * SPEC is built from BUILDER once and the ConfigValue fields are read through it afterward.
 */
package com.normevel.unstableenchantments;

import net.minecraftforge.common.ForgeConfigSpec;

public class UnstableEnchantmentsCommonConfigs
{
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Compared each tick against the player's summed enchantment levels; defaults to 8.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> SAFE_HEAT_VALUE;
    public static final ForgeConfigSpec.ConfigValue<Integer> OVERHEAT_LIMIT;
    public static final ForgeConfigSpec.ConfigValue<Integer> EXPLOSION_DAMAGE;

    static
    {
        BUILDER.push("Unstable Enchantments Configs");
        SAFE_HEAT_VALUE = BUILDER
                .comment("How many ranks of Enchantment the player can have at the same time safely before overheating")
                .define("Safe Enchantment Heat Limit", 8);

        OVERHEAT_LIMIT = BUILDER
                .comment("The longer you are over the Safe Enchantment Heat Limit, the more overheat you accumulate. If you accumulate more than this value, you go kaboom. The default value of 960 means that if you're 1 over the safe limit it will take about 12 seconds for you to explode")
                .define("Overheat Limit", 960);

        EXPLOSION_DAMAGE = BUILDER
                .comment("The damage dealt by the overheat explosion (damage is doubled against the source player)")
                .define("Explosion Damage", 40);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
