package com.obvarel.client;

public final class NoodleRenderContext {
    public static void set(NoodleRenderContext$BendState state) {
    }

    /**
     * Returns null in every case, so callers need a null check.
     */
    public static NoodleRenderContext$BendState get() {
        return null;
    }

    public static void clear() {
    }
}
