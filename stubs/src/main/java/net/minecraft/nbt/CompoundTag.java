// Stand-in for the game's compound tag; it is also the stand-in's saved-data writer and reader.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        tags.put(key, value);
    }

    @Override
    public int getIntOr(String key, int defaultValue) {
        return tags.get(key) instanceof Integer value ? value : defaultValue;
    }

    @Override
    public String getStringOr(String key, String defaultValue) {
        return tags.get(key) instanceof String value ? value : defaultValue;
    }
}
