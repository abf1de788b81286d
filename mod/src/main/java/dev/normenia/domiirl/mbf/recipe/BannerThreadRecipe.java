/*
 * Performs a shaped crafting check in code: layers compares a 3x3 grid against GRID and the center
 * slot. It returns how many layers the produced banner thread will carry, with 0 meaning no match.
 * matches and assemble both call layers, so the pattern is tested afresh on each call.
 */
package dev.normenia.domiirl.mbf.recipe;

import dev.normenia.domiirl.mbf.registry.ModItems;
import dev.normenia.domiirl.mbf.registry.ModRecipeSerializers;
import dev.normenia.domiirl.mbf.utils.BannerItems;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

import org.jetbrains.annotations.NotNull;

public class BannerThreadRecipe extends class_1852 {
	/**
	 * Row-major slot pattern for indices 0 to 8; 'A' and 'S' name required items, and the 'I' at
	 * index 4 is checked separately after the loop.
	 */
	private static final String GRID = "SASAIASAS";
	public static final class_1865<BannerThreadRecipe> SERIALIZER = new class_1866<>(BannerThreadRecipe::new);

	public BannerThreadRecipe(class_2960 id, class_7710 category) {
		super(id, category);
	}

	@NotNull
	@Override
	public class_1865<? extends class_1852> method_8119() {
		return ModRecipeSerializers.BANNER_THREAD;
	}

	@Override
	public boolean method_8113(int width, int height) {
		return width >= 3 && height >= 3;
	}

	public boolean matches(class_8566 input, class_1937 level) {
		return layers(input) > 0;
	}

	public class_1799 assemble(class_8566 input, class_5455 registryAccess) {
		int layers = layers(input);
		if (layers == 0) return class_1799.field_8037;

		class_1799 thread = new class_1799(ModItems.BANNER_THREAD);
		// Stores the 1 or 5 returned by layers on the new thread stack through BannerItems.
		BannerItems.setMaxLayers(thread, layers);

		return thread;
	}

	private static int layers(class_8566 grid) {
		if (grid.method_17398() != 3 || grid.method_17397() != 3) return 0;

		for (int i = 0; i < GRID.length(); ++i) {
			class_1792 item = switch (GRID.charAt(i)) {
				case 'A' -> class_1802.field_27063;
				case 'S' -> class_1802.field_8276;
				default -> null;
			};

			if (item != null && !grid.method_5438(i).method_31574(item)) {
				return 0;
			}
		}

		class_1799 center = grid.method_5438(4);

		// A center of field_8620 yields 1 layer and field_8477 yields 5. Anything else, including
		// an empty center, yields 0 and so no match.
		return center.method_31574(class_1802.field_8620) ? 1 : center.method_31574(class_1802.field_8477) ? 5 : 0;
	}

	@Override
	public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
		return assemble((class_8566) inventory, registryManager);
	}

	@Override
	public boolean method_8115(class_1263 inventory, class_1937 world) {
		return matches((class_8566) inventory, world);
	}
}
