// Stand-in, not Forge's code.
package net.minecraftforge.registries;

import java.util.Collection;

public interface IForgeRegistry<V> {
    void register(String key, V value);
    Collection<V> getValues();
    String getKey(V value);
}
