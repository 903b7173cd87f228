/*
 * Builds a filled satchel from a fixed 3x3 pattern: leather in seven slots, a potion in the top
 * middle and a mystery seed in the centre. matches checks the layout and that the potion has
 * exactly one effect. assemble copies that effect into a new satchel through
 * ReplenishingSatchelItem.createFilledSatchel. The stored category exists so the serializer can
 * round-trip it.
 */
package com.solbebex.mod.item;

import com.google.common.collect.Lists;
import com.solbebex.mod.init.ModItems;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class SatchelCraftingRecipe implements CraftingRecipe {

    private final CraftingBookCategory category;

    public SatchelCraftingRecipe(CraftingBookCategory category) {
        this.category = category;
    }

    public CraftingBookCategory category() { return category; }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // The width and height checks require the full grid, because all nine slots must hold an
        // item.
        if (input.width() != 3 || input.height() != 3) return false;
        List<ItemStack> items = input.items();
        // Grid indices run row by row (0-2 top, 3-5 middle, 6-8 bottom); these are every slot
        // except the top middle (1) and the centre (4).
        for (int i : new int[]{0, 2, 3, 5, 6, 7, 8}) {
            if (!items.get(i).is(Items.LEATHER)) return false;
        }
        if (!items.get(1).is(Items.POTION))           return false;
        if (!items.get(4).is(ModItems.MYSTERY_SEED.get())) return false;
        PotionContents potionContents = items.get(1).get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) return false;
        List<MobEffectInstance> effects = Lists.newArrayList(potionContents.getAllEffects());
        // Potions with no effects or with several are rejected, so the effect that assemble takes
        // is the only one.
        return effects.size() == 1;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack potionStack = input.items().get(1);
        PotionContents potionContents = potionStack.get(DataComponents.POTION_CONTENTS);
        // Returns EMPTY rather than throwing when the potion data or effects are missing,
        // repeating the checks from matches.
        if (potionContents == null) return ItemStack.EMPTY;

        List<MobEffectInstance> effects = Lists.newArrayList(potionContents.getAllEffects());
        if (effects.isEmpty()) return ItemStack.EMPTY;

        ItemStack satchel = new ItemStack(ModItems.REPLENISHING_SATCHEL.get());
        return ReplenishingSatchelItem.createFilledSatchel(satchel, effects.get(0));
    }

    @Override public boolean canCraftInDimensions(int width, int height) { return width >= 3 && height >= 3; }
    /**
     * Returns an unfilled satchel, because the effect is only known when real ingredients are
     * assembled.
     */
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return new ItemStack(ModItems.REPLENISHING_SATCHEL.get()); }
    @Override public RecipeSerializer<?> getSerializer() { return ModRecipeSerializers.SATCHEL_CRAFTING.get(); }
    @Override public RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
