package net.minecraft.core.component;
/** Stand-in for Minecraft's DataComponents: the vanilla component that the mod reads. */

import net.minecraft.world.item.alchemy.PotionContents;

public class DataComponents {
    /**
     * Neither codec is set here, unlike Minecraft's component.
     */
    public static final DataComponentType<PotionContents> POTION_CONTENTS =
            new DataComponentType<>();
}
