// Stand-in for Minecraft's SpecialRecipeSerializer.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

public class class_1866<T extends class_1852> implements class_1865<T> {
    private final BiFunction<class_2960, class_7710, T> factory;

    public class_1866(BiFunction<class_2960, class_7710, T> factory) {
        this.factory = factory;
    }

    @Override
    public T method_8121(class_2960 id, JsonObject json) {
        return factory.apply(id, json.has("category") && json.get("category").getAsString().equals("equipment")
                ? class_7710.field_40249 : class_7710.field_40251);
    }
}
