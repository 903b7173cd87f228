package net.neoforged.fml;
/** Stand-in for the host: loads the mod and does what the game does for it, drawing nothing. */

import com.google.common.reflect.ClassPath;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static final Map<ResourceLocation, CraftingRecipe> RECIPES = new LinkedHashMap<>();
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

    public static void load(String modPackage) throws Exception {
        ClassPath classPath = ClassPath.from(ModLoader.class.getClassLoader());
        for (ClassPath.ClassInfo info : classPath.getTopLevelClassesRecursive(modPackage)) {
            Class<?> type = info.load();
            // Needs a public constructor taking just the IEventBus, while NeoForge's loader also
            // accepts ModContainer and Dist parameters.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
        }
        MOD_BUS.post(new RegisterEvent());
        for (ClassPath.ResourceInfo resource : classPath.getResources()) {
            String name = resource.getResourceName();
            // Only recipe files directly in the recipe folder load here, while the game also reads
            // recipes in subfolders.
            if (!name.matches("data/\\w+/recipe/\\w+\\.json")) continue;
            String[] path = name.split("[/.]");
            var json = JsonParser.parseString(resource.asCharSource(StandardCharsets.UTF_8).read()).getAsJsonObject();
            var serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
            RECIPES.put(ResourceLocation.fromNamespaceAndPath(path[1], path[3]), serializer.codec().decode(json));
        }
    }

    public static LootTable loadLootTable(ResourceLocation id) {
        // Listeners get a new empty table, while the game passes the table read from data.
        return NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, new LootTable())).getTable();
    }

    public static ItemStack craft(CraftingInput input, Level level) {
        for (CraftingRecipe recipe : RECIPES.values()) {
            if (recipe.matches(input, level)) return recipe.assemble(input, REGISTRIES);
        }
        return ItemStack.EMPTY;
    }

    public static InteractionResultHolder<ItemStack> useItem(Player player, InteractionHand hand, Level level) {
        ItemStack stack = player.getItemInHand(hand);
        var item = stack.getItem();
        InteractionResultHolder<ItemStack> result = item.use(level, player, hand);
        if (player.isUsingItem()) {
            // Skips ahead by the whole use time and finishes at once, while the game ticks the use
            // and can stop it early.
            level.tick(item.getUseDuration(stack, player));
            player.setItemInHand(hand, item.finishUsingItem(stack, level, player));
            player.stopUsingItem();
        }
        return result;
    }

    public static void main(String[] args) throws Exception {
        load(args.length > 0 ? args[0] : "com.solbebex.mod");
        System.out.println("Registered: " + BuiltInRegistries.ITEM.keySet() + " " + BuiltInRegistries.DATA_COMPONENT_TYPE.keySet()
                + " " + BuiltInRegistries.RECIPE_SERIALIZER.keySet() + "\nRecipes loaded: " + RECIPES.keySet());
        ResourceLocation chest = ResourceLocation.parse("minecraft:chests/nether_bridge");
        System.out.println("Pools added to " + chest + ": " + loadLootTable(chest).getPools());
    }
}
