// Stand-in for Forge's mod annotations: the mod id, and a class whose static handlers go on a bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();

        Bus bus();

        Dist[] value();

        /**
         * Forge's enum also has FORGE, the default bus.
         */
        enum Bus { MOD }
    }
}
