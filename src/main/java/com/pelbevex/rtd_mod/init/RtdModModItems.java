/*
 * Declares a deferred Forge item register under the mod's ID and adds one entry, dice, whose
 * supplier builds a DiceItem.
 */
package com.pelbevex.rtd_mod.init;

import com.pelbevex.rtd_mod.RtdModMod;
import com.pelbevex.rtd_mod.item.DiceItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RtdModModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            RtdModMod.MODID);
    /**
     * DICE only resolves after the register has run this supplier, so nothing should read it
     * before item registration.
     */
    public static final RegistryObject<Item> DICE = REGISTRY.register("dice", () -> new DiceItem());
}
