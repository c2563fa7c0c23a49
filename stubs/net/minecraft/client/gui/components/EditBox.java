// Minecraft stand-in, not drawn.
package net.minecraft.client.gui.components;

public class EditBox {
    private String value = "";

    public EditBox(Object font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) {}
    public String getValue() { return value; }
    /**
     * No length cap here, unlike Minecraft's EditBox, which cuts the value to its maximum length.
     */
    public void setValue(String value) { this.value = value; }
}
