// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = java.util.Objects.requireNonNull(type);
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Bukkit prints ItemStack{TYPE x amount} instead.
     */
    @Override
    public String toString() {
        return amount + " " + type;
    }
}
