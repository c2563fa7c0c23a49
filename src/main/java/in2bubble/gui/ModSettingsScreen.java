/*
 * Builds a settings screen with a text box of comma-joined custom block ids and a Done button, and
 * asks the server for its config each time it initialises. Done stores the box's ids and sends
 * them to the server only when the server does not control settings or this client is an operator.
 * It returns to the parent screen either way.
 */
package in2bubble.gui;

import in2bubble.VeinMinerClient;
import in2bubble.config.ModConfig;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ModSettingsScreen extends Screen {
    private final Screen parent;

    public ModSettingsScreen(Screen parent) {
        super(Component.literal("VeinMiner Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        ClientPacketDistributor.sendToServer(new in2bubble.network.RequestServerConfigPayload());
        EditBox box = addRenderableWidget(new EditBox(minecraft.font, width / 2 - 150, 40, 300, 20, Component.empty()));
        box.setValue(String.join(",", ModConfig.customBlocks));
        addRenderableWidget(net.minecraft.client.gui.components.Button.builder(Component.literal("Done"), button -> {
            if (!VeinMinerClient.serverControlled || VeinMinerClient.clientIsServerOperator) {
                // split keeps spaces and inner empty pieces, so ' a,,b' gives ' a', '' and 'b'.
                ModConfig.customBlocks = java.util.List.of(box.getValue().split(","));
                ClientPacketDistributor.sendToServer(new in2bubble.network.SyncCustomBlocksPayload(ModConfig.serializeAllSettings()));
            }
            minecraft.setScreen(parent);
        }).bounds(width / 2 - 100, height - 28, 200, 20).build());
    }
}
