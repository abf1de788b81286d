/*
 * Lets banner threads raise the maximum layer value stored on a banner, from a default of 6 up to
 * 16. matches and assemble sum the layers of every thread placed beside exactly one banner.
 * assemble writes the capped total onto a single-count stack taken from the banner.
 * getRemainingItems then works out, in slot order, which threads were used fully, partly or not at
 * all.
 */
package dev.normenia.domiirl.mbf.recipe;

import dev.normenia.domiirl.mbf.registry.ModItems;
import dev.normenia.domiirl.mbf.registry.ModRecipeSerializers;
import dev.normenia.domiirl.mbf.utils.BannerItems;

import java.util.Arrays;

import net.minecraft.class_1263;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

import org.jetbrains.annotations.NotNull;

public class UseBannerThreadsRecipe extends class_1852 {
	public static final int MAX_BANNER_LAYERS = 16;
	public static final int VANILLA_MAX_BANNER_LAYERS = 6;
	public static final class_1865<UseBannerThreadsRecipe> SERIALIZER = new class_1866<>(UseBannerThreadsRecipe::new);

	public UseBannerThreadsRecipe(class_2960 id, class_7710 category) {
		super(id, category);
	}

	@NotNull
	@Override
	public class_1865<? extends class_1852> method_8119() {
		return ModRecipeSerializers.USE_BANNER_THREADS;
	}

	@Override
	public boolean method_8113(int width, int height) {
		return width * height >= 2;
	}

	public boolean matches(class_8566 input, class_1937 level) {
		class_1799 banner = class_1799.field_8037;
		int threadLayerSum = 0;
		int itemCount = 0;

		for (int i = 0; i < input.method_5439(); ++i) {
			class_1799 stack = input.method_5438(i);
			if (stack.method_7960()) continue;

			++itemCount;

			if (stack.method_7909() instanceof class_1746) {
				if (!banner.method_7960()) return false;
				banner = stack;
			} else if (stack.method_7909() == ModItems.BANNER_THREAD) {
				// A thread with no stored value counts as 1, matching the 1 passed as the default
				// everywhere threads are read.
				threadLayerSum += BannerItems.maxLayers(stack, 1);
			} else {
				// Any item other than a banner or a thread makes the whole grid invalid.
				return false;
			}
		}

		return !banner.method_7960() && threadLayerSum > 0;
	}

	public class_1799 assemble(class_8566 input, class_5455 registryAccess) {
		class_1799 banner = class_1799.field_8037;
		int threadLayerSum = 0;

		for (int i = 0; i < input.method_5439(); ++i) {
			class_1799 stack = input.method_5438(i);
			if (stack.method_7960()) continue;

			if (stack.method_7909() instanceof class_1746) {
				banner = stack;
			} else if (stack.method_7909() == ModItems.BANNER_THREAD) {
				threadLayerSum += BannerItems.maxLayers(stack, 1);
			}
		}

		if (banner.method_7960() || threadLayerSum == 0) return class_1799.field_8037;

		class_1799 result = banner.method_7972();
		// The result always has count 1, however many banners were in the input stack.
		result.method_7939(1);

		int currentMax = BannerItems.maxLayers(result, VANILLA_MAX_BANNER_LAYERS);
		// Example: a banner with no stored value starts at 6; threads of 5 and 5 give min(16, 16)
		// = 16, using 10 layers.
		int newMax = Math.min(currentMax + threadLayerSum, MAX_BANNER_LAYERS);
		int layersUsed = Math.max(0, newMax - currentMax);

		// A banner already at or above 16 gains nothing, so assemble returns an empty stack
		// instead of an unchanged banner.
		if (layersUsed == 0) return class_1799.field_8037;

		BannerItems.setMaxLayers(result, newMax);

		return result;
	}

	/**
	 * Must agree with assemble on the starting value and the cap, otherwise the threads handed
	 * back would not match the layers actually added.
	 */
	public class_2371<class_1799> getRemainingItems(class_8566 input) {
		class_2371<class_1799> remaining = class_2371.method_10213(input.method_5439(), class_1799.field_8037);
		int currentMax = VANILLA_MAX_BANNER_LAYERS;
		int[] threadLayers = new int[input.method_5439()];

		// Accumulate the current max layers which we add to
		// Also cache thread layers for quicker access later
		for (int i = 0; i < input.method_5439(); ++i) {
			class_1799 stack = input.method_5438(i);
			if (stack.method_7960()) continue;

			if (stack.method_7909() instanceof class_1746) {
				if (BannerItems.hasMaxLayers(stack)) {
					currentMax = BannerItems.maxLayers(stack, VANILLA_MAX_BANNER_LAYERS);
				}
			} else if (stack.method_7909() == ModItems.BANNER_THREAD) {
				threadLayers[i] = BannerItems.maxLayers(stack, 1);
			}
		}

		// Figure out how many thread layers are actually used
		int layersToUse = Math.max(0, Math.min(MAX_BANNER_LAYERS - currentMax, Arrays.stream(threadLayers).sum()));

		// Subtract threads from count
		for (int i = 0; i < input.method_5439(); ++i) {
			class_1799 stack = input.method_5438(i);
			if (stack.method_7960() || stack.method_7909() != ModItems.BANNER_THREAD) continue;

			// Threads are drawn in slot order. Example: a banner at 14 with a 5-layer thread
			// followed by a 1-layer thread gives layersToUse 2, so the first leaves a 3-layer
			// thread and the second is returned whole.
			int threadLayer = threadLayers[i];

			if (layersToUse >= threadLayer) { // Entire thread used; remove one from stack
				layersToUse -= threadLayer;
			} else {
				if (layersToUse > 0) { // Remainder of thread
					class_1799 leftover = new class_1799(ModItems.BANNER_THREAD);
					BannerItems.setMaxLayers(leftover, threadLayer - layersToUse);
					remaining.set(i, leftover);

					layersToUse = 0;
				} else { // Thread not used at all
					remaining.set(i, stack.method_46651(1));
				}
			}
		}

		return remaining;
	}

	@Override
	public class_2371<class_1799> method_8111(class_1263 inventory) {
		return getRemainingItems((class_8566) inventory);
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
