package net.neoforged.fml.common;
/** Stand-in for NeoForge's @Mod: marks the class that the loader constructs. */

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /**
     * ModLoader here never reads the id.
     */
    String value();
}
