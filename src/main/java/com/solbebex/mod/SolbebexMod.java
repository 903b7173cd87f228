/*
 * Attaches the mod's item, data component and recipe serializer registers to the mod event bus;
 * their holders resolve only after the loader has fired registration, which needs this call first.
 */
package com.solbebex.mod;

import com.solbebex.mod.init.ModDataComponents;
import com.solbebex.mod.init.ModItems;
import com.solbebex.mod.item.ModRecipeSerializers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The loader constructs this with the mod event bus, which fills the mod's registers.
 */
@Mod("solbebex")
public class SolbebexMod {

    public SolbebexMod(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
    }
}
