/*
 * Defines a Forge config spec holding one list of block registry names or '#'-prefixed tag names,
 * with defaults from getDefaultPickableBlocks and per-entry checks by validateBlockName. On each
 * ModConfigEvent on the mod bus, onLoad resolves the entries into a set of Block objects and
 * publishes it through the volatile static field pickableBlocks, which other code reads to decide
 * which blocks count as pickable. Static initialization order matters: BUILDER must exist before
 * PICKABLE_BLOCKS is defined, and SPEC is built only after that definition.
 */
package net.selrivex.pick_me_up;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = PickMeUpMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Shared by the field initializers below, which run in textual order, so moving this field
     * after PICKABLE_BLOCKS would leave it null during that initializer.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * defineListAllowEmpty accepts an empty list, in which case onLoad publishes an empty set and
     * no block is pickable; validateBlockName is applied to each element.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> PICKABLE_BLOCKS = BUILDER
            .comment(
                    "List of blocks that can be picked up by shift-right-clicking with an empty hand.",
                    "Use block registry names (e.g., 'minecraft:torch', 'minecraft:candle').",
                    "Supports tags using '#' prefix (e.g., '#minecraft:candles', '#minecraft:flowers')."
            )
            .defineListAllowEmpty("pickableBlocks",
                    getDefaultPickableBlocks(),
                    Config::validateBlockName);

    /**
     * Only values defined on BUILDER before this call become part of the spec, so any new entry
     * must be defined above this line.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Starts empty, so nothing is pickable until the first config event; onLoad swaps in a whole
     * new set rather than editing this one, and volatile lets other threads see the new reference.
     */
    public static volatile Set<Block> pickableBlocks = new HashSet<>();

    /**
     * An entry also covered by a tag does no harm, because onLoad collects everything into a
     * HashSet, which drops duplicates.
     */
    private static List<String> getDefaultPickableBlocks() {
        List<String> defaults = new ArrayList<>();

        // Flowers and plants
        defaults.add("#forge:flowers");

        // Candles (all colors)
        defaults.add("minecraft:candle");
        defaults.add("minecraft:white_candle");
        defaults.add("minecraft:orange_candle");
        defaults.add("minecraft:magenta_candle");
        defaults.add("minecraft:light_blue_candle");
        defaults.add("minecraft:yellow_candle");
        defaults.add("minecraft:lime_candle");
        defaults.add("minecraft:pink_candle");
        defaults.add("minecraft:gray_candle");
        defaults.add("minecraft:light_gray_candle");
        defaults.add("minecraft:cyan_candle");
        defaults.add("minecraft:purple_candle");
        defaults.add("minecraft:blue_candle");
        defaults.add("minecraft:brown_candle");
        defaults.add("minecraft:green_candle");
        defaults.add("minecraft:red_candle");
        defaults.add("minecraft:black_candle");

        // Individual flowers
        defaults.add("minecraft:poppy");
        defaults.add("minecraft:dandelion");
        defaults.add("minecraft:blue_orchid");
        defaults.add("minecraft:allium");
        defaults.add("minecraft:azure_bluet");
        defaults.add("minecraft:red_tulip");
        defaults.add("minecraft:orange_tulip");
        defaults.add("minecraft:white_tulip");
        defaults.add("minecraft:pink_tulip");
        defaults.add("minecraft:oxeye_daisy");
        defaults.add("minecraft:cornflower");
        defaults.add("minecraft:lily_of_the_valley");
        defaults.add("minecraft:wither_rose");
        defaults.add("minecraft:sunflower");
        defaults.add("minecraft:lilac");
        defaults.add("minecraft:rose_bush");
        defaults.add("minecraft:peony");
        defaults.add("minecraft:torchflower");
        defaults.add("minecraft:pink_petals");

        // Saplings
        defaults.add("#minecraft:saplings");

        // Torches and lights
        defaults.add("minecraft:torch");
        defaults.add("minecraft:wall_torch");
        defaults.add("minecraft:soul_torch");
        defaults.add("minecraft:soul_wall_torch");
        defaults.add("minecraft:redstone_torch");
        defaults.add("minecraft:redstone_wall_torch");
        defaults.add("minecraft:lantern");
        defaults.add("minecraft:soul_lantern");

        // Pots
        defaults.add("minecraft:flower_pot");
        defaults.add("minecraft:decorated_pot");

        return defaults;
    }

    /**
     * Non-string elements are rejected; a plain name passes only if the Forge block registry
     * already holds it, while tag names are not checked here at all.
     */
    private static boolean validateBlockName(final Object obj) {
        if (obj instanceof String blockName) {
            // Tag entries are accepted as-is
            if (blockName.startsWith("#")) {
                return true; // Tags are resolved when the config loads
            }
            return ForgeRegistries.BLOCKS.containsKey(ResourceLocation.m_135820_(blockName));
        }
        return false;
    }

    /**
     * Handles every ModConfigEvent, so it runs on the first load and again on each reload.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // A fresh set on every config event keeps entries removed from the file from lingering
        // after a reload; it replaces the shared set only once it is full.
        Set<Block> pickableBlocks = new HashSet<>();

        LOGGER.info("Loading Pick Me Up config...");

        for (String entry : PICKABLE_BLOCKS.get()) {
            if (entry.startsWith("#")) {
                // Handle tag
                String tagName = entry.substring(1);
                // The '#' is stripped first, so "#minecraft:saplings" is parsed as
                // "minecraft:saplings".
                ResourceLocation tagLocation = ResourceLocation.m_135820_(tagName);

                // A null location skips the entry without any log line, unlike a missing single
                // block, which logs a warning.
                if (tagLocation != null) {
                    // If the block registry has no tag of this name, ifPresent does nothing and
                    // the entry adds no blocks and logs nothing.
                    BuiltInRegistries.f_256975_.m_203431_(BlockTags.create(tagLocation))
                            .ifPresent(tag -> {
                                tag.forEach(holder -> {
                                    Block block = holder.m_203334_();
                                    pickableBlocks.add(block);
                                });
                                LOGGER.info("Loaded {} blocks from tag: {}", tag.m_203632_(), tagName);
                            });
                }
            } else {
                // Handle individual block
                ResourceLocation blockLocation = ResourceLocation.m_135820_(entry);

                if (blockLocation != null) {
                    // Validation already ran when the config was read, but the block is looked up
                    // again here and the result is still checked.
                    Block block = ForgeRegistries.BLOCKS.getValue(blockLocation);

                    // A null result and the Blocks.f_50016_ entry are both treated as not found,
                    // so either one leads to the warning below.
                    if (block != null && block != Blocks.f_50016_) {
                        pickableBlocks.add(block);
                        LOGGER.debug("Added pickable block: {}", entry);
                    } else {
                        LOGGER.warn("Block not found: {}", entry);
                    }
                }
            }
        }

        LOGGER.info("Loaded {} total pickable blocks", pickableBlocks.size());
        // Assigned only after the loop, so readers see either the previous set or the finished
        // one, never a half-built set.
        Config.pickableBlocks = pickableBlocks;
    }
}
