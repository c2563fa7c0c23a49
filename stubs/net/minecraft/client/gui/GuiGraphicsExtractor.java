// Minecraft stand-in for the renderer: draws nothing.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void fill(int x0, int y0, int x1, int y1, int color) {}
    public void centeredText(Object font, net.minecraft.network.chat.Component text, int x, int y, int color) {}
}
