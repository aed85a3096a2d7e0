/*
 * Hooks the start of a filtering lambda in the targeted keyboard layout manager to force false for
 * short resource paths; require = 0 tolerates the lambda being absent.
 */
package com.selritia.mixin.client;

import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "dev.isxander.controlify.screenop.keyboard.KeyboardLayoutManager", remap = false)
public class KeyboardLayoutManagerMixin {
    // Rejects resources whose path has fewer than three segments.
    @Inject(method = "lambda$listMatchingResources$0", at = @At("HEAD"), cancellable = true, require = 0)
    private static void onListMatchingResourcesFilter(Identifier id, CallbackInfoReturnable<Boolean> cir) {
        if (id == null) {
            return;
        }
        String[] parts = id.getPath().split("/");
        // "a/b.json" gives two parts and is rejected; "a/b/c.json" and null ids fall through to
        // the original lambda.
        if (parts.length < 3) {
            cir.setReturnValue(false);
        }
    }
}
