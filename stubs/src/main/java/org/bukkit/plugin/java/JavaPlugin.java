// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;

    public record ConfigurationSection(Map<String, Object> values) {
        /**
         * Ignores deep; in Bukkit, true also lists nested paths.
         */
        public Set<String> getKeys(boolean deep) {
            return values.keySet();
        }

        public ConfigurationSection getConfigurationSection(String name) {
            return new ConfigurationSection((Map<String, Object>) values.get(name));
        }

        public String getString(String path) {
            String[] names = path.split("\\.", 2);
            if (names.length > 1)
                return getConfigurationSection(names[0]).getString(names[1]);
            return Objects.toString(values.get(path), null);
        }
    }

    public void init(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists())
            try (var in = getClass().getResourceAsStream("/config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    /**
     * Rereads the file on every call with no jar defaults, where Bukkit caches one loaded config.
     */
    public ConfigurationSection getConfig() {
        try {
            return new ConfigurationSection(new Yaml().load(Files.readString(configFile.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
