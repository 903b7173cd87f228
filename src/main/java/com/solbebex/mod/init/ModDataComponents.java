/*
 * Registers the satchel's item data component under the solbebex namespace. The component is saved
 * with the item through SatchelData.CODEC and sent over the network through
 * SatchelData.STREAM_CODEC.
 */
package com.solbebex.mod.init;

import com.solbebex.mod.item.SatchelData;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "solbebex");

    /**
     * Every satchel method reads and writes through this holder, so it must be registered before
     * any satchel stack gets data.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SatchelData>> SATCHEL_DATA =
            DATA_COMPONENTS.register("satchel_data", () ->
                    DataComponentType.<SatchelData>builder()
                            .persistent(SatchelData.CODEC)
                            .networkSynchronized(SatchelData.STREAM_CODEC)
                            .build()
            );
}
