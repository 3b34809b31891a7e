package com.obvarel.client;

public final class NoodleRenderContext {
    private static BendState current;

    public static void set(BendState state) {
        current = state;
    }

    /**
     * Returns null when no noodle is being rendered, so callers need a null check.
     */
    public static BendState get() {
        return current;
    }

    public static void clear() {
        current = null;
    }

    /**
     * The bend of one rendered noodle, in degrees: pitch bends it back along the swing and the
     * holder's motion, roll sideways, mirrored between the hands.
     */
    public record BendState(float pitch, float roll) {
    }
}
