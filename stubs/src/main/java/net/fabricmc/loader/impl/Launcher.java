// Stand-in for Fabric Loader's launcher: applies the mixins with the real Mixin library, then runs the entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2966;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    public static final List<Throwable> TRANSFORM_ERRORS = Collections.synchronizedList(new ArrayList<>());
    static IMixinTransformer transformer;

    private Launcher() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (ModContainer mod : scanMods(ClassLoader.getSystemClassLoader())) {
            JsonElement mixins = mod.json().get("mixins");
            if (mixins != null) {
                mixins.getAsJsonArray().forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }
        // The side is always set to client in this stub, whereas Fabric Loader sets it from the
        // environment it is launching.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // In this stub, mixins are applied by a Java agent transformer, whereas Fabric Loader's
        // Knot applies them inside its own class loader.
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                try {
                    return name == null || transformer == null ? null
                            : transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    TRANSFORM_ERRORS.add(e);
                    return null;
                }
            }
        });
    }

    public static void main(String[] args) throws Exception {
        start(ClassLoader.getSystemClassLoader());
        MixinEnvironment.getCurrentEnvironment().audit();
        FabricLoader.getInstance().getAllMods().forEach(mod -> System.out.println("Loaded mod " + mod.id()));
        System.out.println("Items: " + class_7923.field_41178.stream().map(class_7923.field_41178::method_10221).toList());
        System.out.println("Recipe serializers: " + class_7923.field_41189.stream().map(class_7923.field_41189::method_10221).toList());
        System.out.println("Mixin failures: " + TRANSFORM_ERRORS.size());
    }

    public static void start(ClassLoader loader) throws Exception {
        FabricLoader.getInstance().mods = scanMods(loader);
        class_2966.method_12851();
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static List<ModContainer> scanMods(ClassLoader loader) throws Exception {
        List<ModContainer> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();
            mods.add(new ModContainer(json.get("id").getAsString(), Path.of(url.toURI()).getParent(), json));
        }
        return mods;
    }
}
