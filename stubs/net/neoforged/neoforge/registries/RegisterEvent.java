package net.neoforged.neoforge.registries;
/** Stand-in for NeoForge's RegisterEvent: posted once on the mod bus to fill the registries. */

import net.neoforged.bus.api.Event;

/**
 * Names no registry, unlike NeoForge's.
 */
public class RegisterEvent extends Event {}
