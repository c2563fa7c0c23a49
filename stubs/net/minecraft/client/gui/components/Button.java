// Minecraft stand-in, its own builder, not drawn.
package net.minecraft.client.gui.components;

public class Button {
    public interface OnPress { void onPress(Button button); }

    public boolean visible = true;
    private final OnPress onPress;
    private int[] bounds;

    private Button(OnPress onPress) { this.onPress = onPress; }
    /**
     * Drops the message in this stub, unlike Minecraft, whose button keeps it as its label.
     */
    public static Button builder(net.minecraft.network.chat.Component message, OnPress onPress) { return new Button(onPress); }
    public void onPress() { onPress.onPress(this); }
    public Button bounds(int... xYWidthHeight) { bounds = xYWidthHeight; return this; }
    public Button build() { return this; }
    public int getX() { return bounds[0]; }
    public int getY() { return bounds[1]; }
    public int getWidth() { return bounds[2]; }
    public int getHeight() { return bounds[3]; }
    public void setAlpha(float alpha) {}
    public boolean isMouseOver(double x, double y) { return x >= getX() && y >= getY() && x < getX() + getWidth() && y < getY() + getHeight(); }
}
