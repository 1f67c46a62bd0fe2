// Stand-in for Forge's FMLJavaModLoadingContext: the mod bus of the mod being loaded, and the loading itself.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Loads a @Mod class as the game does: constructs it, then posts the mod-bus events of start-up. */
	public static void load(Class<?> modClass) throws ReflectiveOperationException {
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClass + " has no @Mod");
		current = new FMLJavaModLoadingContext();
		modClass.getConstructor().newInstance();
		current.modEventBus.post(new RegisterEvent());
		current.modEventBus.post(new RegisterCapabilitiesEvent());
		current.modEventBus.post(new FMLCommonSetupEvent());
	}
}
