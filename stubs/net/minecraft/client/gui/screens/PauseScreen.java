// Minecraft stand-in.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
    public PauseScreen() { super(null); }
}
