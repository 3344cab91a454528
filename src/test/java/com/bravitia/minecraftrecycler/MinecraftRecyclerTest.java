/*
 * Enables the plugin on the stub server with a temporary data folder, captures standard output,
 * and checks the registered recipes and console messages against exact strings. enable() redirects
 * output and then calls init before onEnable, because init sets the server and the config path
 * that onEnable uses.
 */
package com.bravitia.minecraftrecycler;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MinecraftRecyclerTest {
    /**
     * A fresh directory for each test, so a config.yml written by one test never reaches the
     * other.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final MinecraftRecycler plugin = new MinecraftRecycler();

    private void enable() {
        System.setOut(new PrintStream(console, true));
        plugin.init(new Server(), folder.getRoot());
        plugin.onEnable();
    }

    private String recipe(String key) {
        // A missing recipe becomes the text "null".
        return String.valueOf(plugin.getServer().getRecipe(NamespacedKey.minecraft(key)));
    }

    @Test
    public void savesDefaultConfigRegistersItsEntriesAndReportsStartAndStop() {
        // No config.yml exists yet, so the default is copied in and its entry registered.
        enable();
        plugin.onDisable();
        assertEquals("FurnaceRecipe[key=NamespacedKey[key=minecraft:iron_nuggetironsword], result=3 IRON_NUGGET,"
                + " input=IRON_SWORD, experience=5.0, cookingTime=200]", recipe("iron_nuggetironsword"));
        // endsWith skips earlier output; §a and §c are what the stub gives for GREEN and RED.
        assertTrue(console.toString().endsWith(String.format("\" initialized%n\u00a7aMinecraft Recylcer has started!%n"
                + "\u00a7cMinecraft Recylcer has stopped!%n")));
    }

    @Test
    public void keepsOwnersConfigAndRegistersEachEntryByItsMethod() throws Exception {
        // Written first, so saveDefaultConfig keeps it.
        Files.write(folder.newFile("config.yml").toPath(), ("itemlist: {Dirt: {input: dirt, method: craftingrecipe,"
                + " output: cobblestone}, Gold: {input: cobblestone, method: craftingrecipe, output: gold}, Typo: {input: iron_sword,"
                + " method: furnace, output: iron_nugget}, Sword: {input: IRON_SWORD, method: SmokingRecipe 100, output: Iron_Nugget},"
                + " Bricks: {input: stone_bricks, method: craftingrecipe, output: cobblestone 2}}").getBytes());
        enable();
        // Keys join the lowercased output and entry name.
        assertEquals("null", recipe("iron_nuggettypo"));
        assertFalse(console.toString().contains("Typo"));
        // The number after SmokingRecipe becomes cooking time 100, and the amount defaults to 1.
        assertEquals("SmokingRecipe[key=NamespacedKey[key=minecraft:iron_nuggetsword], result=1 IRON_NUGGET, input=IRON_SWORD,"
                + " experience=0.0, cookingTime=100]", recipe("iron_nuggetsword"));
        // The 2 after cobblestone becomes the result amount.
        assertEquals("ShapelessRecipe[key=NamespacedKey[key=minecraft:cobblestonebricks], result=2 COBBLESTONE,"
                + " ingredients=[STONE_BRICKS]]", recipe("cobblestonebricks"));
    }
}
