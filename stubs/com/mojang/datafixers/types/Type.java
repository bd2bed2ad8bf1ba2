// Stand-in for DataFixerUpper's Type, only a parameter type here; not part of the mod's jar.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
