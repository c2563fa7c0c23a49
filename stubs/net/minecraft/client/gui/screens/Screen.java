// Minecraft stand-in, not shown.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    protected net.minecraft.client.Minecraft minecraft;
    protected int width = 320, height = 240;

    protected Screen(net.minecraft.network.chat.Component title) {}

    protected <T> T addRenderableWidget(T widget) { return widget; }
}
