// Stand-in for Minecraft 1.21.1's WorldSavePath (class_5218): a folder of the world; not part of the mod's jar.
package net.minecraft;

public final class class_5218 {
    public static final class_5218 field_24186 = new class_5218("datapacks");

    private final String relativePath;

    private class_5218(String relativePath) {
        this.relativePath = relativePath;
    }

    public String method_27423() {
        return relativePath;
    }
}
