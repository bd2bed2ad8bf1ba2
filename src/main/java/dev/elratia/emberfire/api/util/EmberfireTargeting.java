/*
 * Finds another player along a class_2350 direction from a user, within maxDistance. A ray runs
 * from the user's start point along the direction's unit offsets, and a raycast filtered to other
 * players picks the hit. If nothing is hit, the nearest other player inside the radius is used
 * instead, comparing method_5858 against maxDistance squared, so maxDistance 8 admits values up to
 * 64. Outside a class_3218 world the result is null.
 */
package dev.elratia.emberfire.api.util;

import java.util.Comparator;

import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

public class EmberfireTargeting
{
    public static class_1657 getPlayerTargetInDirection
            (
                    class_2350 facing,
                    class_1657 user,
                    double maxDistance
            )
    {
        if (user.method_37908() instanceof class_3218 world)
        {
            class_243 start = user.method_5836(1.0F);
            // The facing's integer offsets are normalized before scaling; offsets (0,0,-1) stay
            // (0,0,-1), and with maxDistance 10 the end point lies 10 units along -z from start.
            class_243 dir = new class_243(facing.method_10148(), facing.method_10164(), facing.method_10165()).method_1029();
            class_243 end = start.method_1019(dir.method_1021(maxDistance));

            class_3966 entityHit = raycastPlayers(world, user, start, end, maxDistance);
            // The pattern check also covers a hit whose entity is not a class_1657, which falls
            // through to the nearest-player search.
            if (entityHit != null && entityHit.method_17782() instanceof class_1657 target)
            {
                return target;
            }

            // If the ray hits no player, the closest other player within the same maxDistance is
            // taken; the world's own lookup would return the user.
            return world.method_18456().stream()
                    .filter(player -> player != user && player.method_5858(user) <= maxDistance * maxDistance)
                    .min(Comparator.comparingDouble(player -> player.method_5858(user)))
                    .orElse(null);
        }

        return null;
    }

    private static class_3966 raycastPlayers(class_3218 world, class_1657 user, class_243 start, class_243 end, double maxDistance)
    {
        // The search box comes from the user's box and the ray vector end minus start, with 1.0
        // passed to method_1014. The predicate drops the user, so the caster's own box can never
        // be the hit.
        return class_1675.method_18075(
                user,
                start,
                end,
                user.method_5829().method_18804(end.method_1020(start)).method_1014(1.0),
                entity -> entity instanceof class_1657 && entity != user,
                // The raycast compares squared distances.
                maxDistance * maxDistance
        );
    }
}
