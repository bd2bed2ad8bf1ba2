// Stand-in for Minecraft 1.21.1's JsonHelper (class_3518); not part of the mod's jar.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class class_3518 {
    private class_3518() {
    }

    public static String method_15265(JsonObject object, String element) {
        JsonElement value = object.get(element);
        if (value == null) {
            throw new JsonSyntaxException("Missing " + element + ", expected to find a string");
        }
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + element + " to be a string");
        }
        return value.getAsString();
    }

    public static boolean method_15258(JsonObject object, String element, boolean fallback) {
        // A value that is not a primitive goes to Gson's getAsBoolean here, where Minecraft throws
        // JsonSyntaxException.
        return object.has(element) ? object.get(element).getAsBoolean() : fallback;
    }
}
