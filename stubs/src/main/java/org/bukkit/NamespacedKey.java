// Bukkit API stand-in.
package org.bukkit;

public record NamespacedKey(String key) {
    /**
     * Accepts any key; Bukkit rejects keys with invalid characters such as uppercase.
     */
    public static NamespacedKey minecraft(String key) {
        return new NamespacedKey("minecraft:" + key);
    }
}
