/*
 * Detects whether Just Enough Guns is loaded by checking three possible mod ids. When it is, it
 * logs a message at initialization and switches the pool noodle tooltip to the bonus translation
 * key.
 */
package com.obvarel.compat;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Optional Just Enough Guns integration — pool noodles are markedly better than firearms.
 */
public final class JegCompat {
    private static final Logger LOGGER = LoggerFactory.getLogger("obvarel-jeg-compat");

    private JegCompat() {
    }

    public static void initialize() {
        if (isJustEnoughGunsLoaded()) {
            LOGGER.info("Just Enough Guns detected — pool noodles outrank firearms (cartoon rules).");
        }
    }

    public static boolean isJustEnoughGunsLoaded() {
        // Any of the three ids counts. Nothing is cached, so bonusTooltipKey asks the loader again
        // each time a tooltip is built.
        return FabricLoader.getInstance().isModLoaded("jegn")
                || FabricLoader.getInstance().isModLoaded("justenoughguns")
                || FabricLoader.getInstance().isModLoaded("just_enough_guns");
    }

    /** Tooltip key — boasts more when JEG is installed. */
    public static String bonusTooltipKey() {
        return isJustEnoughGunsLoaded()
                ? "item.obvarel.pool_noodle.jeg_bonus"
                : "item.obvarel.pool_noodle.tooltip";
    }
}
