/*
 * Checks noodle-specific behavior inside game code: a noodle item entity deep in water rises at
 * 0.8 times a stick's speed, a noodle in the ground display bobs by up to 0.03, and a swung noodle
 * bends in first- and third-person hands, mirrored between the hands and weaker in third person.
 * While the noodle is being submitted, rendering must set NoodleRenderContext, and it must clear
 * it afterwards; only hand display contexts set it. All tests share one static level holding a
 * short water column.
 */
package com.obvarel.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obvarel.client.NoodleRenderContext;
import com.obvarel.item.ModItems;
import com.obvarel.item.ObvaRelColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NoodleMixinTest {
    /**
     * The blue noodle is the only noodle these tests use.
     */
    private static final Item NOODLE = ModItems.BY_COLOR.get(ObvaRelColor.BLUE);
    private static final ServerLevel LEVEL = new ServerLevel();

    @BeforeAll
    static void boot() throws Exception {
        Main.boot();
        // Water fills y 60 to 63 at x 0, z 0, so its top is at y 64.
        for (int y = 60; y < 64; y++) LEVEL.setBlock(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState(), 3);
    }

    private static double verticalSpeedAfterTick(Item item, double y) {
        // Centered in the water column and given 0.3 upward speed before a single tick.
        ItemEntity entity = new ItemEntity(LEVEL, 0.5, y, 0.5, new ItemStack(item));
        entity.setDeltaMovement(0, 0.3, 0);
        entity.tick();
        return entity.getDeltaMovement().y;
    }

    @Test
    void noodlesSlowDownInDeepWaterOnly() {
        // At y 61, deep in the water, the noodle keeps 0.8 of the stick's speed, within 1e-9.
        assertEquals(verticalSpeedAfterTick(Items.STICK, 61) * 0.8, verticalSpeedAfterTick(NOODLE, 61), 1e-9);
        // At 63.95, just under the water's top, the two speeds must match exactly.
        assertEquals(verticalSpeedAfterTick(Items.STICK, 63.95), verticalSpeedAfterTick(NOODLE, 63.95));
    }

    private static Matrix4f render(LivingEntity holder, Item item, ItemDisplayContext context) {
        // A one-element array lets the anonymous collector hand back what it saw.
        NoodleRenderContext.BendState[] during = new NoodleRenderContext.BendState[1];
        SubmitNodeCollector collector = new SubmitNodeCollector() {
            @Override
            public void submitItem(PoseStack poseStack, Item submitted, int light, int overlay, int outline) {
                // Captures the context while the item is being submitted.
                during[0] = NoodleRenderContext.get();
                super.submitItem(poseStack, submitted, light, overlay, outline);
            }
        };
        Minecraft.getInstance().getItemInHandRenderer().renderItem(holder, new ItemStack(item), context, new PoseStack(), collector, 0);
        // The context must be cleared once renderItem returns, whatever the item or display
        // context.
        assertNull(NoodleRenderContext.get());
        // Only the noodle in a FIRST or THIRD display context sets it; GROUND, GUI and any stick
        // leave it null.
        boolean bends = item == NOODLE && (context.name().startsWith("FIRST") || context.name().startsWith("THIRD"));
        assertEquals(bends, during[0] != null);
        // The checks inspect the pose of the first submitted item.
        return collector.items.getFirst().pose();
    }

    private static Vector3f bend(Matrix4f pose) {
        // Euler angles, in radians, read from the pose's rotation.
        return pose.getEulerAnglesXYZ(new Vector3f());
    }

    @Test
    void heldNoodleBobsByAtMostThreeHundredths() {
        LivingEntity holder = new LivingEntity(LEVEL);
        long time;
        double noodleY;
        // Repeats until the clock's millisecond stays the same across the render, so time is the
        // millisecond the render ran in.
        do {
            time = System.currentTimeMillis();
            noodleY = render(holder, NOODLE, ItemDisplayContext.GROUND).m31();
        } while (time != System.currentTimeMillis());
        // One bob cycle lasts 3000 ms: a time % 3000 of 750 gives sin(π/2) = 1, a lift of 0.03,
        // and 2250 gives -0.03.
        double bob = Math.sin((time % 3000) / 3000f * Math.PI * 2) * 0.03;
        // m31 is the pose's y translation, so the noodle must sit exactly the bob above a stick
        // rendered the same way.
        assertEquals(render(holder, Items.STICK, ItemDisplayContext.GROUND).m31() + bob, noodleY, 1e-6);
    }

    @Test
    void swingingNoodleBendsMirroredInTheHandsAndLessInThirdPerson() {
        LivingEntity holder = new LivingEntity(LEVEL);
        // Sets the holder moving sideways and mid-swing; the partial tick of 0.5 renders halfway
        // between ticks.
        holder.setDeltaMovement(0.1, 0, 0);
        holder.swing(InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 3; tick++) holder.tick();
        Minecraft.getInstance().partialTick = 0.5F;

        Vector3f right = bend(render(holder, NOODLE, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
        Vector3f left = bend(render(holder, NOODLE, ItemDisplayContext.FIRST_PERSON_LEFT_HAND));
        Vector3f third = bend(render(holder, NOODLE, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND));
        // Both angles must be nonzero, so the mirroring checks below compare real bends.
        assertNotEquals(0.0F, right.x);
        assertNotEquals(0.0F, right.z);
        // The left hand copies the right hand's x angle and mirrors its z angle.
        assertEquals(right.x, left.x, 1e-6);
        assertEquals(-right.z, left.z, 1e-6);
        // Third person bends 0.82 as far; x is compared by size only, z with its sign.
        assertEquals(0.82F * Math.abs(right.x), Math.abs(third.x), 1e-4);
        assertEquals(0.82F * right.z, third.z, 1e-4);
        // The GUI display and a held stick do not bend at all.
        assertEquals(0.0F, bend(render(holder, NOODLE, ItemDisplayContext.GUI)).length(), 1e-6);
        assertEquals(0.0F, bend(render(holder, Items.STICK, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)).length(), 1e-6);
    }
}
