// Minecraft stand-in: the client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Object font = "font";
    /**
     * Holds a ServerPlayer in this stub, unlike Minecraft, whose client player is a LocalPlayer.
     */
    public net.minecraft.server.level.ServerPlayer player;
    public net.minecraft.client.gui.screens.Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(net.minecraft.client.gui.screens.Screen screen) { this.screen = screen; screen.init(this); }
}
