// Stand-in for the game's start: vanilla registries, then the mods' entrypoints, then a report.
package net.minecraft.client.main;

import java.lang.invoke.MethodHandles;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Main {
    private static boolean booted;

    private Main() {}

    public static synchronized void boot() throws IllegalAccessException {
        if (booted) return;
        booted = true;
        for (Class<?> vanilla : List.of(Blocks.class, Items.class, CreativeModeTabs.class)) {
            MethodHandles.lookup().ensureInitialized(vanilla);
        }
        // Main runs the mods' entrypoints itself here; in the game, Fabric Loader invokes them.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void main(String[] args) throws IllegalAccessException {
        boot();
        FabricLoader.getInstance().getAllMods().forEach(mod -> System.out.println("Loaded mod " + mod.get("id").getAsString()));
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            for (Identifier id : registry.keySet()) {
                if (!id.namespace().equals("minecraft")) {
                    System.out.println("Registered " + registry.key().identifier().path() + " " + id);
                }
            }
        }
    }
}
