// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    IRON_SWORD, IRON_NUGGET, GOLDEN_HELMET, GOLD_NUGGET, STONE_BRICKS, COBBLESTONE;

    public static Material getMaterial(String name) {
        for (Material material : values())
            if (material.name().equals(name))
                return material;
        return null;
    }
}
