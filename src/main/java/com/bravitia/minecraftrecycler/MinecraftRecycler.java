/*
 * Turns the "itemlist" section of the plugin's config into server recipes when the plugin is
 * enabled. onEnable first makes sure a config file exists and then calls createRecipies. That
 * method reads each entry's input, method and output strings and builds the matching Bukkit recipe
 * type. It then registers the recipe and logs the entry key to the console.
 */
package com.bravitia.minecraftrecycler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.BlastingRecipe;
import org.bukkit.inventory.CampfireRecipe;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.inventory.StonecuttingRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class MinecraftRecycler extends JavaPlugin {

    @Override
    public void onEnable() {
        // The bundled default config is written first, so getConfig already holds the itemlist
        // entries when the recipes are built right after.
        saveDefaultConfig();
        createRecipies();
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "Minecraft Recylcer has started!");
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.RED + "Minecraft Recylcer has stopped!");
    }

    public void createRecipies() {

        // Only the direct children of itemlist are read (getKeys(false)), and each child key names
        // one recipe entry.
        for (String item : getConfig().getConfigurationSection("itemlist").getKeys(false)) {

            // The material lookup is done on the uppercased name, and an unknown name gives null,
            // so that entry is skipped.
            Material inputType = Material.getMaterial(getConfig().getString("itemlist." + item + ".input").toUpperCase());
            if (inputType == null)
                continue;
            ItemStack input = new ItemStack(inputType);
            // The method value is space-separated: a recipe type, then an optional cook time and
            // optional experience. For example, "furnacerecipe 200 1" gives cookTime 200 and
            // cookxp 1, and missing parts stay 0. A non-numeric part makes Integer.parseInt throw
            // NumberFormatException.
            String[] methodContents = getConfig().getString("itemlist." + item + ".method").toLowerCase().split(" ");
            String method = methodContents[0];
            int cookTime = 0;
            int cookxp = 0;
            if (methodContents.length > 1)
                cookTime = Integer.parseInt(methodContents[1]);
            if (methodContents.length > 2)
                cookxp = Integer.parseInt(methodContents[2]);

            // The output value is a material name with an optional amount. For example,
            // "iron_ingot 3" gives an IRON_INGOT stack of 3, and without the number the stack
            // stays at 1.
            String[] outputContents = getConfig().getString("itemlist." + item + ".output").toLowerCase().split(" ");
            Material outputType = Material.getMaterial(outputContents[0].toUpperCase());
            if (outputType == null)
                continue;
            ItemStack output = new ItemStack(outputType, 1);
            if (outputContents.length > 1)
                output.setAmount(Integer.parseInt(outputContents[1]));

            Recipe recipe = null;
            // Method names are compared lowercased; an unrecognised name leaves recipe null, so
            // nothing is registered or reported.
            switch (method) {
                case "furnacerecipe":
                    // The key joins the output material name and the lowercased entry key with
                    // spaces removed, in the minecraft namespace. For example, output iron_ingot
                    // and entry "Old Helmet" give "iron_ingotoldhelmet".
                    recipe = new FurnaceRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")), output,
                            input.getType(), cookxp, cookTime);
                    break;
                case "smokingrecipe":
                    recipe = new SmokingRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")), output,
                            input.getType(), cookxp, cookTime);
                    break;
                case "stonecuttingrecipe":
                    // Stonecutting recipes take no cook time or experience, so those parsed values
                    // go unused here.
                    recipe = new StonecuttingRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")), output,
                            input.getType());
                    break;
                case "campfirerecipe":
                    recipe = new CampfireRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")), output,
                            input.getType(), cookxp, cookTime);
                    break;
                case "blastingrecipe":
                    recipe = new BlastingRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")), output,
                            input.getType(), cookxp, cookTime);
                    break;
                case "craftingrecipe":
                    ShapelessRecipe shapeless = new ShapelessRecipe(
                            NamespacedKey.minecraft(outputContents[0].replaceAll(" ", "") + item.toLowerCase().replaceAll(" ", "")),
                            output);
                    // With a single shapeless ingredient, one input item placed anywhere in the
                    // crafting grid gives the output stack.
                    shapeless.addIngredient(input.getType());
                    recipe = shapeless;
                    break;
                default:
                    break;
            }
            if (recipe == null)
                continue;
            // Only entries that reached a known recipe type get here, so only those are registered
            // and reported.
            this.getServer().addRecipe(recipe);
            getServer().getConsoleSender()
                    .sendMessage(ChatColor.YELLOW + "[Minecraft Recylcer] \"" + item + "\" initialized");
        }
    }
}
