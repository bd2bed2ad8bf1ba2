/*
 * Builds class_2960 ids from a namespace and a path. The namespace is either fixed at construction
 * or passed in on each call, and both forms call method_60655 directly.
 */
package dev.elratia.emberfire.api.util;

import net.minecraft.class_2960;

public class IdUtil
{
    private final String Namespace;

    public IdUtil(String namespace)
    {
        this.Namespace = namespace;
    }

    public class_2960 id(String path)
    {
        return class_2960.method_60655(Namespace, path);
    }

    public static class_2960 id(String namespace, String path)
    {
        return class_2960.method_60655(namespace, path);
    }
}
