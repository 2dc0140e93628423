/*
 * Forge constructs this class when loading the mod, and the constructor registers Config.SPEC as
 * the mod's common config.
 */
package net.selrivex.pick_me_up;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(PickMeUpMod.MODID)
public class PickMeUpMod {
    public static final String MODID = "pick_me_up";

    public PickMeUpMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
