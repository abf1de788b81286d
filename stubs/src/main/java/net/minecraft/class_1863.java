// Stand-in for Minecraft's RecipeManager.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class class_1863 {
    private final List<class_1852> recipes = new ArrayList<>();

    public class_1863() throws IOException {
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            Path folder = mod.root().resolve("data/" + mod.id() + "/recipes");
            // Only each mod's own namespace folder is read; Minecraft loads recipes from every
            // data pack namespace.
            for (Path file : Files.isDirectory(folder) ? Files.list(folder).toList() : List.<Path>of()) {
                JsonObject json = new Gson().fromJson(Files.readString(file), JsonObject.class);
                String[] type = json.get("type").getAsString().split(":");
                class_2960 id = class_2960.method_60655(mod.id(), file.getFileName().toString().replace(".json", ""));
                recipes.add(class_7923.field_41189.method_10223(class_2960.method_60655(type[0], type[1])).method_8121(id, json));
            }
        }
    }

    public Optional<class_1852> method_8132(class_8566 grid, class_1937 world) {
        return recipes.stream().filter(recipe -> recipe.method_8113(grid.method_17398(), grid.method_17397()) && recipe.method_8115(grid, world)).findFirst();
    }

    public class_1799 craft(class_8566 grid, class_1937 world) {
        class_1852 recipe = method_8132(grid, world).orElse(null);
        class_1799 result = recipe == null ? class_1799.field_8037 : recipe.method_8116(grid, null);
        if (!result.method_7960()) {
            class_2371<class_1799> remaining = recipe.method_8111(grid);
            for (int i = 0; i < grid.method_5439(); i++) {
                if (!grid.method_5438(i).method_7960()) {
                    grid.method_5438(i).method_7934(1);
                }
                if (!remaining.get(i).method_7960()) {
                    grid.method_5447(i, remaining.get(i));
                }
            }
        }
        return result;
    }
}
