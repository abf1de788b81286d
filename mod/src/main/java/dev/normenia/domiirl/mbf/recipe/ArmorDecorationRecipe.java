/*
 * Implements a special crafting recipe needing exactly one armor piece accepted by isValidArmor
 * plus one banner (an item of type class_1746), in any slots of a grid with two or more cells.
 * matches checks the pair strictly. assemble scans the grid again and builds the output from the
 * armor, applying the banner's base color and patterns through BannerItems. The overridden methods
 * at the end forward the game's calls to these two.
 */
package dev.normenia.domiirl.mbf.recipe;

import dev.normenia.domiirl.mbf.legacy.BannerPatternLayers;
import dev.normenia.domiirl.mbf.registry.ModRecipeSerializers;
import dev.normenia.domiirl.mbf.utils.BannerItems;

import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5151;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

import org.jetbrains.annotations.NotNull;

public class ArmorDecorationRecipe extends class_1852 {
	/**
	 * Built from the constructor reference, so the serializer carries only an id and a category;
	 * all matching logic lives in code below.
	 */
	public static final class_1865<ArmorDecorationRecipe> SERIALIZER = new class_1866<>(ArmorDecorationRecipe::new);

	public ArmorDecorationRecipe(class_2960 id, class_7710 category) {
		super(id, category);
	}

	@NotNull
	@Override
	public class_1865<? extends class_1852> method_8119() {
		return ModRecipeSerializers.ARMOR_DECORATION;
	}

	@Override
	public boolean method_8113(int width, int height) {
		// Two slots suffice, so even a 1x2 grid can hold the armor and the banner.
		return width * height >= 2;
	}

	public boolean matches(class_8566 craftingInput, class_1937 level) {
		class_1799 armor = class_1799.field_8037;
		class_1799 banner = class_1799.field_8037;
		int itemCount = 0;

		for (int i = 0; i < craftingInput.method_5439(); ++i) {
			class_1799 stack = craftingInput.method_5438(i);
			if (stack.method_7960()) continue;

			++itemCount;

			if (isValidArmor(stack)) {
				// A second armor piece or a second banner rejects the grid at once.
				if (!armor.method_7960()) return false;
				armor = stack;
			} else if (stack.method_7909() instanceof class_1746) {
				if (!banner.method_7960()) return false;
				banner = stack;
			}
		}

		// Stacks of neither kind still raise itemCount, so armor, a banner and a third item give 3
		// and fail.
		return itemCount == 2 && !armor.method_7960() && !banner.method_7960();
	}

	public class_1799 assemble(class_8566 craftingInput, class_5455 registryAccess) {
		class_1799 armor = class_1799.field_8037;
		class_1799 banner = class_1799.field_8037;

		for (int i = 0; i < craftingInput.method_5439(); ++i) {
			class_1799 stack = craftingInput.method_5438(i);
			if (stack.method_7960()) continue;

			if (isValidArmor(stack)) {
				// No duplicate checks are made here; assemble relies on matches having accepted
				// the grid first.
				armor = stack;
			} else if (stack.method_7909() instanceof class_1746) {
				banner = stack;
			}
		}

		if (armor.method_7960() || banner.method_7960()) return class_1799.field_8037;

		class_1799 result = armor.method_7972();
		class_1767 baseColor = ((class_1746) banner.method_7909()).method_7706();
		BannerPatternLayers patterns = BannerItems.patterns(banner);

		BannerItems.decorate(result, baseColor, patterns);

		return result;
	}

	// Only chest and head armor can be decorated
	public boolean isValidArmor(class_1799 itemStack) {
		var equipable = class_5151.method_48957(itemStack);

		if (equipable != null)
			return equipable.method_7685() == class_1304.field_6174 || equipable.method_7685() == class_1304.field_6169;

		return false;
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
