// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.nio.file.Path;

public record LevelStorageSource(Path getBaseDir) {
    /**
     * Takes no session lock, unlike Minecraft.
     */
    public LevelStorageAccess createAccess(String levelId) { return new LevelStorageAccess(levelId, getBaseDir.resolve(levelId)); }
    public record LevelStorageAccess(String getLevelId, Path getLevelDirectory) {
    }
}
