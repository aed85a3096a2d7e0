package com.selritia.mixin;

import static org.junit.jupiter.api.Assertions.*;

import dev.isxander.controlify.screenop.keyboard.KeyboardLayoutManager;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.LevelStorageSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import wily.legacy.client.LegacySaveCache;

class CompatibilityMixinTest {
    @Test
    void saveCopyLeavesOutVoxyAndLockFilesAndSkipsFailingFiles(@TempDir Path dir) throws Exception {
        for (String file : List.of("level.dat", "LOCK", "voxy/a", "region/r.mca", "region/.lock", "region/session.lock", "region/VOXY/a")) {
            Files.createDirectories(dir.resolve("world/" + file).getParent());
            Files.writeString(dir.resolve("world/" + file), file);
        }
        Files.createSymbolicLink(dir.resolve("world/region/broken"), dir.resolve("missing"));
        LegacySaveCache.copySaveBtwSources(new LevelStorageSource(dir).createAccess("world"), new LevelStorageSource(dir.resolve("to")), false);
        try (Stream<Path> copied = Files.walk(dir.resolve("to"))) {
            assertEquals(List.of("to", "to/world", "to/world/level.dat", "to/world/region", "to/world/region/r.mca"), copied.map(path -> dir.relativize(path).toString()).sorted().toList());
        }
    }

    @Test
    void keyboardLayoutsNeedThreePathSegments() {
        List<Identifier> ids = Stream.of("a/en_us.json", "a/b/en_us.json", "a/b/notes.txt").map(Identifier::withDefaultNamespace).toList();
        assertEquals(List.of(ids.get(1)), KeyboardLayoutManager.listMatchingResources(ids));
    }
}
