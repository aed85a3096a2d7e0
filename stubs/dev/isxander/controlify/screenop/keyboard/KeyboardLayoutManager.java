// Stand-in for the Controlify mod.
package dev.isxander.controlify.screenop.keyboard;

import java.util.List;
import net.minecraft.resources.Identifier;

public class KeyboardLayoutManager {
    public static List<Identifier> listMatchingResources(List<Identifier> ids) { return ids.stream().filter(id -> id.getPath().endsWith(".json")).toList(); }
}
