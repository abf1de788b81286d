/*
 * Starts the mod once, then tests its features end to end: config loading, crafting, banners on
 * boats, horses and striders, the horse menu slot, the fox layer, the options screen, banner capes
 * and the WaveyCapes hook. Helpers build stacks by id and make a red banner with two patterns.
 * They also craft from a grid, collect the draws a renderer submits, and use an item on an entity
 * from the client player. Tests share the options in memory and the config file, so each test that
 * changes an option sets it back afterwards.
 */
package dev.normenia.domiirl.mbf;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.config.*;
import dev.normenia.domiirl.mbf.fabric.*;
import dev.normenia.domiirl.mbf.gui.BannerSlot;
import dev.normenia.domiirl.mbf.layer.BannerCapeFeatureRenderer;
import dev.normenia.domiirl.mbf.platform.Platform;
import dev.normenia.domiirl.mbf.registry.*;
import dev.normenia.domiirl.mbf.utils.BannerItems;
import dev.tr7zw.transition.mc.entitywrapper.PlayerWrapper;
import dev.tr7zw.waveycapes.support.ModSupport;
import dev.tr7zw.waveycapes.support.SupportManager;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ModTest {
    /**
     * The packed red dye colour, compared against the colours of base passes.
     */
    static final int RED = class_1767.field_7964.method_7787();
    static final Path CONFIG = Platform.configDir().resolve("mbf.json");

    @BeforeAll
    static void startMod() throws Exception {
        // Deleting the file before launch makes startup recreate it from defaults, which the first
        // test reads back.
        Files.deleteIfExists(CONFIG);
        Launcher.start(ClassLoader.getSystemClassLoader());
    }

    static class_1799 stack(String id, int maxLayers) {
        // An id with a colon is looked up as an mbf item with the colon removed, so
        // ":banner_thread" gives mbf:banner_thread. Any other id uses the minecraft namespace.
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655(id.contains(":") ? "mbf" : "minecraft", id.replace(":", ""))));
        // A limit of 0 leaves the stack's layer limit unset.
        if (maxLayers > 0) {
            BannerItems.setMaxLayers(stack, maxLayers);
        }
        return stack;
    }

    static class_1799 patterned() {
        // Builds two pattern layers, "bs" then "cr", stored under BlockEntityTag/Patterns on a red
        // banner. Later tests rely on this order.
        class_2499 patterns = new class_2499();
        for (String id : new String[] {"bs", "cr"}) {
            class_2487 layer = new class_2487();
            layer.method_10582("Pattern", id);
            patterns.add(layer);
        }
        class_1799 banner = stack("red_banner", 0);
        banner.method_7948().method_10566("BlockEntityTag", new class_2487());
        banner.method_7969().method_10562("BlockEntityTag").method_10566("Patterns", patterns);
        return banner;
    }

    static class_1799 craft(class_1715 grid, class_1799... stacks) throws Exception {
        for (int i = 0; i < stacks.length; i++) {
            // Stacks fill the grid from slot 0 in order, so the argument order decides which
            // recipe slot each item lands in.
            grid.method_5447(i, stacks[i]);
        }
        return new class_1863().craft(grid, null);
    }

    static List<class_11659.Submit> draw(Object renderer, Object entity) {
        class_11659 queue = new class_11659();
        // Boat renderers work through a separate state: they first extract the entity into a
        // class_10004, then submit from it. Other renderers take the entity directly. Either way,
        // the result is the queued submits.
        if (renderer instanceof class_10262 boatRenderer) {
            class_10004 state = new class_10004();
            boatRenderer.method_64518((class_10255) entity, state, 0.0F);
            boatRenderer.method_64519(state, new class_4587(), queue, null);
        } else {
            ((class_927) renderer).method_3936((class_1297) entity, new class_4587(), queue, 0);
        }
        return queue.submits;
    }

    static <T extends class_1297> T use(T entity, class_1799 inHand) {
        // Puts the item into the client player's field_6173 slot, then calls the entity's
        // interaction with field_5808. That interaction is the method BannerCarrierMixin hooks.
        class_310.method_1551().field_1724.method_5673(class_1304.field_6173, inHand);
        entity.method_5688(class_310.method_1551().field_1724, class_1268.field_5808);
        return entity;
    }

    static class_1657 caped(boolean decorated) {
        class_1657 player = new class_1657();
        // An iron chestplate serves as the cape's chest item. When decorated, it takes red and the
        // two layers of the patterned banner.
        player.method_5673(class_1304.field_6174, stack("iron_chestplate", 0));
        if (decorated) {
            BannerItems.decorate(player.method_6118(class_1304.field_6174), class_1767.field_7964, BannerItems.patterns(patterned()));
        }
        return player;
    }

    @Test
    void modStartsRegistersAndReadsConfig() throws Exception {
        // The launch recorded no transform errors, and startup's load wrote the defaults because
        // the file had been deleted.
        assertEquals(0, Launcher.TRANSFORM_ERRORS.size());
        assertTrue(Files.readString(CONFIG).contains("\"fox_correction\": true"));
        // The serializer constant and the registry entry under mbf:armor_decoration must be the
        // same object.
        assertEquals(ModRecipeSerializers.ARMOR_DECORATION, class_7923.field_41189.method_10223(class_2960.method_60655("mbf", "armor_decoration")));
        assertTrue(class_7706.field_41062.method_47313().stream().anyMatch(stack -> stack.method_31574(ModItems.BANNER_THREAD)));
        // A file with only one key: load sets that option, leaves the others as they were, then
        // saves the full set again.
        Files.writeString(CONFIG, "{\"fox_correction\": false}");
        MBFConfigManager.load();
        assertFalse(MBFOptions.FOX_CORRECTION.getBooleanValue());
        // Restores the default so later tests see the fox correction on.
        MBFOptions.FOX_CORRECTION.setBooleanValue(true);
    }

    @Test
    void craftsThreadsUpgradesAndDecoratedArmour() throws Exception {
        // Runs twice, with layers 1 and then 5. The centre slot is an iron ingot for 1 and a
        // diamond for 5. Even slots hold string and odd slots amethyst shards. The result's layer
        // limit must equal layers.
        for (int layers = 1; layers <= 5; layers += 4) {
            class_1799[] grid = new class_1799[9];
            for (int i = 0; i < 9; i++) {
                grid[i] = stack(i == 4 ? (layers == 1 ? "iron_ingot" : "diamond") : i % 2 == 0 ? "string" : "amethyst_shard", 0);
            }
            assertEquals(layers, BannerItems.maxLayers(craft(new class_1715(3, 3), grid), 0));
        }
        class_1715 table = new class_1715(2, 2);
        // A banner limited to 14 and a thread worth 5: 14 + 5 = 19 is 3 past the cap of 16, so the
        // banner ends at 16 and the thread left in slot 1 keeps 3.
        assertEquals(16, BannerItems.maxLayers(craft(table, stack("red_banner", 14), stack(":banner_thread", 5)), 0));
        assertEquals(3, BannerItems.maxLayers(table.method_5438(1), 0));
        // A banner already at 16 cannot take more, so even a thread worth 1 crafts nothing.
        assertTrue(craft(new class_1715(2, 2), stack("red_banner", 16), stack(":banner_thread", 1)).method_7960());
        // A helmet crafted with the patterned banner copies exactly its layers. Boots with the
        // same banner craft nothing.
        class_1799 helmet = craft(new class_1715(2, 2), stack("iron_helmet", 0), patterned());
        assertEquals(BannerItems.patterns(patterned()), BannerItems.patterns(helmet));
        assertTrue(craft(new class_1715(2, 2), stack("iron_boots", 0), patterned()).method_7960());
    }

    @Test
    void bannerUsedOnBoatIsDrawnAtItsOffset() {
        class_1799 hand = patterned();
        // Two banners in hand, so placing one must leave exactly one.
        hand.method_7939(2);
        List<class_11659.Submit> draws = draw(new class_10262(null), use(new class_10255(), hand));
        assertEquals(1, hand.method_7947());
        // Draw 0 is the pole, draw 1 the flag cloth, draw 2 the base in RED and draw 3 the first
        // pattern "bs", matching renderBanner's submission order.
        assertEquals(List.of(BannerSprites.cloth(), BannerSprites.patternBase(), RED), List.of(draws.get(1).sprite(), draws.get(2).sprite(), draws.get(2).color()));
        assertEquals(BannerSprites.pattern(class_2582.method_10946("bs")), draws.get(3).sprite());
        // The pole's expected x translation is a hull offset plus 0.5: -1.44 for the first
        // renderer, and -1.3 and -0.65 for the other renderer with the two hull classes.
        assertEquals(-1.44 + 0.5, draws.get(0).pose().m30(), 1e-5);
        assertEquals(-1.3 + 0.5, draw(new class_10263(null), use(new class_10255(), patterned())).get(0).pose().m30(), 1e-5);
        assertEquals(-0.65 + 0.5, draw(new class_10263(null), use(new class_10256(), patterned())).get(0).pose().m30(), 1e-5);
        // String is not a banner, so the boat stores nothing and no draws are expected.
        assertTrue(draw(new class_10262(null), use(new class_10255(), stack("string", 0))).isEmpty());
    }

    @Test
    void horseBannerSlotAndBannersOnHorsesAndStriders() {
        class_1657 player = new class_1657();
        class_1496 horse = new class_1496();
        class_1724 menu = new class_1724(0, player.method_31548(), new class_1277(0), horse);
        // The banner slot comes after the menu's 38 earlier slots, sits at 8, 54 and rejects
        // string.
        class_1735 slot = assertInstanceOf(BannerSlot.class, menu.method_7611(38));
        assertEquals(List.of(8, 54, false), List.of(slot.field_7873, slot.field_7872, slot.method_7680(stack("string", 0))));
        player.method_31548().method_5447(5, stack("red_banner", 0));
        // Menu index 2 + 5 is the inventory slot holding the banner. Moving it fills the banner
        // slot, and moving slot 38 sends the banner back, ending in inventory index 35.
        menu.method_7601(player, 2 + 5);
        assertTrue(slot.method_7681());
        menu.method_7601(player, 38);
        assertTrue(!slot.method_7681() && player.method_31548().method_5438(35).method_7909() instanceof class_1746);
        class_332 context = new class_332();
        class_491 screen = new class_491(menu, player.method_31548(), horse);
        screen.method_25423(null, 400, 300);
        screen.method_25394(context, 0, 0, 0.0F);
        // At 400×300, the screen must draw an 18×18 slot background at 119, 120 for the banner
        // slot.
        assertTrue(context.drawn.contains("minecraft:container/slot 119 120 18 18"));

        ((Bannerable) horse).mbf$setBannerItem(stack("red_banner", 0));
        // Scale 1.1 times height 1.1 gives 1.21 for the pole's y. The second renderer is expected
        // at the donkey height 0.9 scaled by 0.87, which is 0.783.
        assertEquals(1.1 * 1.1, draw(new class_875<>(null, new class_549<>(), 1.1F), horse).get(0).pose().m31(), 1e-5);
        assertEquals(0.9 * 0.87, draw(new class_961<>(null, 0.87F), horse).get(0).pose().m31(), 1e-5);
        // A plain banner on a strider gives the pole, flag cloth and base: three draws.
        assertEquals(3, draw(new class_4999(null), use(new class_4985(), stack("red_banner", 0))).size());
    }

    @Test
    void foxItemTurnsWithCorrectionAndBannersShowOnHeads() throws Exception {
        class_11659 queue = new class_11659();
        // The same fox layer is drawn with correction on and then off. The first draw's x scale
        // must be -1 and the second's 1.
        new class_4043(null).method_18335(new class_4587(), queue, 0, new class_10027(), 0.0F, 0.0F);
        MBFOptions.FOX_CORRECTION.setBooleanValue(false);
        new class_4043(null).method_18335(new class_4587(), queue, 0, new class_10027(), 0.0F, 0.0F);
        MBFOptions.FOX_CORRECTION.setBooleanValue(true);
        assertEquals(List.of(-1.0F, 1.0F), List.of(queue.submits.get(0).pose().m00(), queue.submits.get(1).pose().m00()));

        class_1799 helmet = craft(new class_1715(2, 2), stack("iron_helmet", 0), patterned());
        class_10444 head = new class_10444();
        class_10444 hand = new class_10444();
        // The crafted helmet must show the red banner model in field_4316 and its own helmet model
        // in field_4317.
        new class_10442().method_65596(head, helmet, class_811.field_4316, null, null, 0);
        new class_10442().method_65596(hand, helmet, class_811.field_4317, null, null, 0);
        assertEquals("minecraft:red_banner minecraft:iron_helmet", head.model + " " + hand.model);
    }

    @Test
    void optionsScreenTogglesAndSaves() {
        class_437 parent = new class_437(null) { };
        class_310.method_1551().method_1507(new MoreBannerFeaturesModMenu().getModConfigScreenFactory().create(parent));
        // Child 1 is the second button, which is the horse option in MBFOptions order, so one
        // click turns it off.
        class_4185 toggle = (class_4185) class_310.method_1551().field_1755.children.get(1);
        toggle.method_25306();
        assertEquals("Banners on horses: OFF", toggle.method_25369().getString());
        // Closing must save and return to the same parent instance.
        class_310.method_1551().field_1755.method_25419();
        assertSame(parent, class_310.method_1551().field_1755);
        // The option is set true in memory, yet loading must bring back the saved false, which
        // shows the close wrote the file.
        MBFOptions.HORSE_BANNERS.setBooleanValue(true);
        MBFConfigManager.load();
        assertFalse(MBFOptions.HORSE_BANNERS.getBooleanValue());
        // Restores the default and saves it for later tests.
        MBFOptions.HORSE_BANNERS.setBooleanValue(true);
        MBFConfigManager.save();
    }

    @Test
    void bannerCapeAndWaveyCapesSupport() throws Exception {
        // An undecorated chestplate yields no cape draws at all.
        assertTrue(draw(new class_1007(null), caped(false)).isEmpty());
        List<class_11659.Submit> draws = draw(new class_1007(null), caped(true));
        // Draw 3 is "cr", the second pattern, because draw 0 is the cloth, draw 1 the base and
        // draw 2 "bs".
        assertEquals(List.of(BannerSprites.cloth(), BannerSprites.patternBase(), BannerSprites.pattern(class_2582.method_10946("cr"))),
                List.of(draws.get(0).sprite(), draws.get(1).sprite(), draws.get(3).sprite()));
        assertEquals(RED, draws.get(1).color());

        // With the normal mod list, client init must register no support.
        SupportManager.mods.clear();
        new MoreBannerFeaturesFabricClient().onInitializeClient();
        assertTrue(SupportManager.mods.isEmpty());
        // Rescans mods with an extra class path so client init finds WaveyCapes and registers one
        // support, then restores the original scan.
        FabricLoader.getInstance().mods = Launcher.scanMods(new URLClassLoader(new URL[] {Path.of("../stubs/waveycapes").toUri().toURL()}));
        new MoreBannerFeaturesFabricClient().onInitializeClient();
        FabricLoader.getInstance().mods = Launcher.scanMods(ClassLoader.getSystemClassLoader());
        ModSupport support = SupportManager.mods.get(0);
        PlayerWrapper player = new PlayerWrapper(caped(true));
        // The support applies only to a player with a decorated chestplate, and it blocks the
        // built-in banner cape layer.
        assertTrue(support.shouldBeUsed(player) && !support.shouldBeUsed(new PlayerWrapper(caped(false))));
        assertTrue(support.blockFeatureRenderer(new BannerCapeFeatureRenderer<>(null)));
        List<float[]> vertices = new ArrayList<>();
        // Renders with pass 1, the base, wrapped around a consumer that records y, colour and u
        // for each vertex.
        support.getRenderer().render(player, 3, null, new class_4587(), support.getRenderer().getCapePasses(player).get(1).wrapper()
                .apply((x, y, z, color, u, v, overlay, light, normalX, normalY, normalZ) -> vertices.add(new float[] {y, color, u})), 0, 0);
        float minU = BannerSprites.sprite(BannerSprites.patternBase()).method_4580(0.0F);
        // Expects 16 vertices, each with y between 3/16 and 4/16, colour RED, and u no more than
        // 1/16 past minU, the base sprite's u at 0.
        assertEquals(16, vertices.size());
        assertTrue(vertices.stream().allMatch(v -> v[0] >= 3 / 16.0F && v[0] <= 4 / 16.0F && v[1] == RED && v[2] >= minU && v[2] <= minU + 1 / 16.0F));
    }
}
