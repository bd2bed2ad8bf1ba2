/*
 * Collects class_5944 programs into a list that the caller supplies, and registers class_1747
 * block items straight away under the held namespace. register hands off to create, which appends
 * to that same list and returns its argument. The caller therefore sees every added program and
 * must pass a mutable list.
 */
package dev.elratia.emberfire.api.registries;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5944;
import net.minecraft.class_7923;

public class ShaderRegistry
{
    private final String Namespace;
    private final List<class_5944> ShaderPrograms;

    public ShaderRegistry(String Namespace, List<class_5944> shaderPrograms)
    {
        this.Namespace = Namespace;
        this.ShaderPrograms = shaderPrograms;
    }

    public class_5944 register(class_5944 program, String id)
    {
       return this.create(program);
    }

    private class_5944 create(class_5944 program)
    {
        ShaderPrograms.add(program);
        return program;
    }

    public void registerBlockItem(class_1747 blockItem, String id)
    {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Namespace, id), blockItem);
    }
}
