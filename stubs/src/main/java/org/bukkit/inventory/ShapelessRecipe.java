// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public record ShapelessRecipe(NamespacedKey key, ItemStack result, List<Material> ingredients) implements Recipe {
    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        this(key, result, new ArrayList<>());
    }

    /**
     * No limit here; Bukkit rejects a tenth ingredient.
     */
    public void addIngredient(Material ingredient) {
        ingredients.add(ingredient);
    }
}
