// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public record StonecuttingRecipe(NamespacedKey key, ItemStack result, Material input) implements Recipe {
}
