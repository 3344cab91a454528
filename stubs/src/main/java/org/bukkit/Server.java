// Stand-in for the Minecraft server; main() starts it with the plugin jar in plugins/.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();

    public interface Console {
        void sendMessage(String message);
    }

    public static void main(String[] args) throws Exception {
        var jar = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))[0];
        var loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        var plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        var server = new Server();
        plugin.init(server, new File("plugins", description.get("name")));
        plugin.onEnable();
        server.recipes.values().forEach(System.out::println);
        plugin.onDisable();
    }

    /**
     * Prints § colour codes as given, where a Bukkit console renders or strips them.
     */
    public Console getConsoleSender() {
        return System.out::println;
    }

    /**
     * Returns nothing, where Bukkit's addRecipe returns a boolean.
     */
    public void addRecipe(Recipe recipe) {
        if (recipes.putIfAbsent(recipe.key(), recipe) != null)
            throw new IllegalStateException("Duplicate recipe key " + recipe.key());
    }

    public Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }
}
