/*
 * Replaces one directory copy inside LegacySaveCache.copySaveBtwSources with a recursive copy. The
 * copy skips every directory named voxy and every file named LOCK or .lock, and it logs a failed
 * file copy instead of throwing. Because require = 0 is set, the mixin still applies when the
 * target call is not found, and in that case nothing is redirected.
 */
package com.selritia.mixin;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "wily.legacy.client.LegacySaveCache")
public class LegacySaveCacheMixin {

    // Redirect the 3-argument overload: copyDirectory(File src, File dest, FileFilter filter)
    @Redirect(
        method = "copySaveBtwSources(Lnet/minecraft/world/level/storage/LevelStorageSource$LevelStorageAccess;Lnet/minecraft/world/level/storage/LevelStorageSource;Z)V",
        at = @At(value = "INVOKE", target = "Lorg/apache/commons/io/FileUtils;copyDirectory(Ljava/io/File;Ljava/io/File;Ljava/io/FileFilter;)V"),
        require = 0
    )
    private static void redirectCopyDirectory3Args(File srcDir, File destDir, FileFilter filter) throws IOException {
        // The filter from the original call is passed through and applied again at every directory
        // level.
        safeCopyDirectory(srcDir, destDir, filter);
    }

    /**
     * Walks the tree depth first. A directory is recreated under dest and each child is copied to
     * the path with the same name, while a plain file is copied directly.
     */
    private static void safeCopyDirectory(File src, File dest, FileFilter filter) throws IOException {
        if (src.isDirectory()) {
            if (src.getName().equalsIgnoreCase("voxy")) {
                return;
            }
            if (!dest.exists()) {
                // A failed mkdirs is not reported here, and the walk continues regardless.
                if (!dest.mkdirs()) {
                    // Ignore directory creation failure
                }
            }
            // listFiles returns null on an I/O error or when src is no longer a readable
            // directory, and in that case nothing is copied.
            File[] files = filter != null ? src.listFiles(filter) : src.listFiles();
            if (files != null) {
                for (File file : files) {
                    safeCopyDirectory(file, new File(dest, file.getName()), filter);
                }
            }
        } else {
            if (src.getName().equalsIgnoreCase("LOCK") || src.getName().equalsIgnoreCase(".lock")) {
                return; // Skip lock files
            }
            try {
                FileUtils.copyFile(src, dest);
            } catch (IOException e) {
                // Log and skip files that fail to copy
                System.err.println("[Only Snow] Failed to copy file: " + src.getAbsolutePath() + " to " + dest.getAbsolutePath() + " due to: " + e.getMessage());
            }
        }
    }
}
