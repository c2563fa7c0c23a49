// Minecraft stand-in, not shown.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    protected net.minecraft.client.Minecraft minecraft;
    /**
     * Fixed at 320 by 240 here, unlike Minecraft, which sizes screens from the window.
     */
    protected int width = 320, height = 240;
    public final java.util.List<Object> renderables = new java.util.ArrayList<>();

    protected Screen(net.minecraft.network.chat.Component title) {}

    public void init(net.minecraft.client.Minecraft minecraft) { this.minecraft = minecraft; init(); }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
}
