// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public record FurnaceRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) implements Recipe {
}
