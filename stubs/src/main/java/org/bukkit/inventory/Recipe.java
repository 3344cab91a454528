// Bukkit API stand-in.
package org.bukkit.inventory;

public interface Recipe {
    /**
     * Bukkit's Recipe has getResult instead; getKey comes from Keyed.
     */
    org.bukkit.NamespacedKey key();
}
