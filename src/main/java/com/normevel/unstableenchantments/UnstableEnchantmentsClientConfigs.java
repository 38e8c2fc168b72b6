/*
 * Builds an empty client config spec: one named section is opened and closed with no values
 * inside, then built into SPEC.
 */
package com.normevel.unstableenchantments;

import net.minecraftforge.common.ForgeConfigSpec;

public class UnstableEnchantmentsClientConfigs
{
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static
    {
        BUILDER.push("Unstable Enchantments Configs");

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
