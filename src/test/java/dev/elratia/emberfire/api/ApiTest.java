/*
 * Checks small API helpers one at a time: player targeting along a direction, namespaced
 * identifiers and attribute ids, miscellaneous-class initialisation, and useable items. Only the
 * targeting test needs a world, which it takes from a new integrated server over a temporary
 * folder. The other tests build their objects directly, with no server or client.
 */
package dev.elratia.emberfire.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import dev.elratia.emberfire.api.item.UseableItem;
import dev.elratia.emberfire.api.reach.EmberfireReachAttributes;
import dev.elratia.emberfire.api.util.AttributeHelper;
import dev.elratia.emberfire.api.util.EmberfireTargeting;
import dev.elratia.emberfire.api.util.IdUtil;
import dev.elratia.emberfire.misc.EmberfireMisc;
import dev.elratia.emberfire.mixin.BlockItemMixin;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApiTest {
    /**
     * Places a new player with a random UUID at (x, 0, z), so all test players stand on one plane
     * and only x and z set their distances.
     */
    private static class_3222 player(class_3218 world, String name, double x, double z) {
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), name));
        player.method_5814(x, 0, z);
        return player;
    }

    @Test
    void targetingFindsThePlayerAlongTheDirectionElseTheClosest(@TempDir Path world) {
        class_3218 level = new class_1132(world).method_30002();
        class_3222 user = player(level, "User", 0, 0);
        class_3222 ahead = player(level, "Ahead", 8, 0);
        class_3222 beside = player(level, "Beside", 0, 2);

        // User is at the origin, Ahead at x=8 and Beside at z=2, both inside the range of 10.
        // Along field_11034 the result is Ahead. Along field_11039 it is Beside, the closer of the
        // two (2 against 8).
        assertSame(ahead, EmberfireTargeting.getPlayerTargetInDirection(class_2350.field_11034, user, 10));
        assertSame(beside, EmberfireTargeting.getPlayerTargetInDirection(class_2350.field_11039, user, 10));
        // A player from a new class_638 world finds none of the server's players, so the result is
        // null rather than one of them.
        assertNull(EmberfireTargeting.getPlayerTargetInDirection(class_2350.field_11034,
                new class_746(new class_638(), new GameProfile(UUID.randomUUID(), "Client")), 10));
    }

    @Test
    void idsAreNamespacedAndAttributeIdsAreEmberfireSlugs() {
        class_2960 attribute = AttributeHelper.id(EmberfireReachAttributes.REACH.comp_349());

        // The instance form and the static form must give the same namespace:path string.
        assertEquals("ember:spark", new IdUtil("ember").id("spark").toString());
        assertEquals("ember:spark", IdUtil.id("ember", "spark").toString());
        assertEquals("emberfire", attribute.method_12836());
        // The attribute's path must be lowercase letters joined by exactly one hyphen, under the
        // emberfire namespace.
        assertTrue(attribute.method_12832().matches("[a-z]+-[a-z]+"), attribute.toString());
    }

    @Test
    void miscellaneousClassesInitUnlessTypedMixin() {
        EmberfireMisc.initClass.init();
        // The lambda supplies only type(), so calling init runs the interface's own method, which
        // must throw for MIXIN.
        MiscellaneousClass mixinTyped = () -> MiscellaneousClass.MiscType.MIXIN;

        assertEquals(MiscellaneousClass.MiscType.INIT_CLASS, EmberfireMisc.initClass.type());
        assertThrows(ExplicitClassException.class, mixinTyped::init);
    }

    @Test
    void useableItemsAnswerUseAndBlockItemsPass() {
        // An anonymous UseableItem whose method_7836 returns a stack of itself, so the assertion
        // proves the call reaches the override even with null world and player.
        class_1792 wand = new UseableItem(new class_1792.class_1793()) {
            @Override
            public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
                return new class_1271<>(new class_1799(this));
            }
        };

        assertSame(wand, wand.method_7836(null, null, class_1268.field_5808).method_5466().method_7909());
        // The mixin's pass method is called on a plain instance, outside any target class, and
        // must return true.
        assertTrue(new BlockItemMixin()._1_19_3$passItem());
    }
}
