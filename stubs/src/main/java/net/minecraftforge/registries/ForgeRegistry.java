// Stand-in, not Forge's code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<String, V> entries = new LinkedHashMap<>();
    public void register(String key, V value) { entries.put(key, value); }
    public Collection<V> getValues() { return entries.values(); }

    /**
     * This is a linear search by identity that gives null when absent, and its keys are strings,
     * not Forge's ResourceLocations.
     */
    public String getKey(V value) {
        for (Map.Entry<String, V> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
}
