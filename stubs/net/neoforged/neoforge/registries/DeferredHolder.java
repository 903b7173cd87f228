package net.neoforged.neoforge.registries;
/** Stand-in for NeoForge's DeferredHolder: an entry that exists once registration ran. */

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }

    /**
     * Calls the supplier itself; NeoForge's DeferredRegister does that during the registry event.
     */
    void register(Registry<R> registry) {
        value = supplier.get();
        registry.register(id, value);
    }

    public T get() {
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }
}
