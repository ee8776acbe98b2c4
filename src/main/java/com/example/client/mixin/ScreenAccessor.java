/*
 * Mixin interface applied to Screen that exposes its minecraft field and protected
 * addRenderableWidget to mod code casting a Screen to this type.
 */
package com.example.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenAccessor {
    @Accessor("minecraft")
    Minecraft modid$getMinecraft();

    @Invoker("addRenderableWidget")
    <T> T modid$addRenderableWidget(T widget);
}
