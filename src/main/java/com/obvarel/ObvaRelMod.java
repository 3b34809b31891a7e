/*
 * Fabric mod entry point: on initialization it calls each registration and setup helper in a fixed
 * order, then logs a startup message.
 */
package com.obvarel;

import com.obvarel.block.GarbageCanRegistration;
import com.obvarel.block.ObvaRelHolderRegistration;
import com.obvarel.compat.JegCompat;
import com.obvarel.event.ObvaRelEvents;
import com.obvarel.item.ModItems;
import com.obvarel.item.MulticoloredNoodleRegistration;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObvaRelMod implements ModInitializer {

	public static final String MOD_ID = "obvarel";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Garbage can registration runs first; it sets the block entity type that every
		// GarbageCanBlockEntity constructor reads.
		GarbageCanRegistration.register();
		ObvaRelHolderRegistration.register();
		MulticoloredNoodleRegistration.register();
		ModItems.initialize();
		ObvaRelEvents.register();
		JegCompat.initialize();
		LOGGER.info("Pool Noodle Mod splashed in — bonk responsibly!");
	}
}
