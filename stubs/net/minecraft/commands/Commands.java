// Stand-in for Minecraft's Commands: keeps and prints each command line; the game's command engine is not rebuilt.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> lines = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		lines.add(command);
		System.out.println("[command by " + source.textName() + "] " + command);
		return 1;
	}
}
