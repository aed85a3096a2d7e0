// Stand-in for the Legacy4J mod.
package wily.legacy.client;

import java.io.IOException;
import net.minecraft.world.level.storage.LevelStorageSource;
import org.apache.commons.io.FileUtils;

public class LegacySaveCache {
    // All but the game's session.lock.
    public static void copySaveBtwSources(LevelStorageSource.LevelStorageAccess access, LevelStorageSource target, boolean flag) throws IOException {
        FileUtils.copyDirectory(access.getLevelDirectory().toFile(), target.getBaseDir().resolve(access.getLevelId()).toFile(),
                file -> !file.getName().equals("session.lock"));
    }
}
