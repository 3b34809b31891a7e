// Stand-in for the game's network packet, handled by the receiving client's level.
package net.minecraft.network.protocol;

import net.minecraft.world.level.Level;

public interface Packet {
    void handle(Level clientLevel);
}
