/*
 * Lists the nine noodle colors. Each pairs an item id with a vanilla dye, a bonk particle color,
 * and the normal and charged knockback strengths applied on a hit. dyeItem maps the dye color to
 * its dye item, and matchesDye compares stacks against that item. WHITE is the base color.
 */
package com.obvarel.item;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public enum ObvaRelColor {
    /**
     * The id becomes the registry path under obvarel, so each id must be unique.
     */
    WHITE("pool_noodle", DyeColor.WHITE, 0xFFFFFFFF, 0.65F, 0.95F),
    RED("red_pool_noodle", DyeColor.RED, 0xFFFF5F87, 1.05F, 1.45F),
    ORANGE("orange_pool_noodle", DyeColor.ORANGE, 0xFFFFC878, 0.95F, 1.3F),
    YELLOW("yellow_pool_noodle", DyeColor.YELLOW, 0xFFFFF95F, 0.75F, 1.05F),
    LIME("lime_pool_noodle", DyeColor.LIME, 0xFFC8FF69, 0.85F, 1.15F),
    CYAN("cyan_pool_noodle", DyeColor.CYAN, 0xFF78FAFF, 0.8F, 1.1F),
    BLUE("blue_pool_noodle", DyeColor.BLUE, 0xFF8CB9FF, 1.15F, 1.55F),
    PURPLE("purple_pool_noodle", DyeColor.PURPLE, 0xFFF696FF, 1.25F, 1.7F),
    PINK("pink_pool_noodle", DyeColor.PINK, 0xFFFF96DC, 0.7F, 1.0F);

    private final String id;
    private final DyeColor dyeColor;
    /**
     * Same values, in the same order, as MulticoloredObvaRelItem.RAINBOW.
     */
    private final int particleRgb;
    /**
     * Strength passed to LivingEntity.knockback on a normal hit. chargedKnockback replaces it when
     * the attacking player's attack strength scale is above 0.9.
     */
    private final float knockback;
    private final float chargedKnockback;

    ObvaRelColor(String id, DyeColor dyeColor, int particleRgb, float knockback, float chargedKnockback) {
        this.id = id;
        this.dyeColor = dyeColor;
        this.particleRgb = particleRgb;
        this.knockback = knockback;
        this.chargedKnockback = chargedKnockback;
    }

    public String id() {
        return id;
    }

    public DyeColor dyeColor() {
        return dyeColor;
    }

    public int particleRgb() {
        return particleRgb;
    }

    public float knockback() {
        return knockback;
    }

    public float chargedKnockback() {
        return chargedKnockback;
    }

    public boolean isBaseColor() {
        return this == WHITE;
    }

    public Item dyeItem() {
        // Has one case for each of the sixteen DyeColor constants, so no default is needed. Only
        // nine of them are reachable from the colors above.
        return switch (dyeColor) {
            case WHITE -> Items.WHITE_DYE;
            case ORANGE -> Items.ORANGE_DYE;
            case MAGENTA -> Items.MAGENTA_DYE;
            case LIGHT_BLUE -> Items.LIGHT_BLUE_DYE;
            case YELLOW -> Items.YELLOW_DYE;
            case LIME -> Items.LIME_DYE;
            case PINK -> Items.PINK_DYE;
            case GRAY -> Items.GRAY_DYE;
            case LIGHT_GRAY -> Items.LIGHT_GRAY_DYE;
            case CYAN -> Items.CYAN_DYE;
            case PURPLE -> Items.PURPLE_DYE;
            case BLUE -> Items.BLUE_DYE;
            case BROWN -> Items.BROWN_DYE;
            case GREEN -> Items.GREEN_DYE;
            case RED -> Items.RED_DYE;
            case BLACK -> Items.BLACK_DYE;
        };
    }

    public boolean matchesDye(ItemStack stack) {
        // Empty stacks return false. Otherwise the stack must hold this color's dye item, so RED
        // matches red dye and nothing else.
        return !stack.isEmpty() && stack.is(dyeItem());
    }
}
