/*
 * Adds an entry to the pause screen that opens the mod settings screen. The init injection builds
 * an invisible vanilla button for click handling and keeps it in a field. The render injection
 * reads that field and draws a custom bordered look with a label over the same bounds.
 */
package in2bubble.mixin;

import in2bubble.gui.ModSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class GameMenuMixin extends Screen {
    private Button settingsButton;

    protected GameMenuMixin(Component title) {
        super(title);
    }

    /**
     * Screen.init runs again on resize, so the button is rebuilt with the new width and height.
     * For a 428x240 screen the bounds give x=112, y=204, 204 wide.
     */
    @Inject(method = "init()V", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Invisible vanilla button; its look is drawn in renderCustomButtonOverlay
        settingsButton = Button.builder(
            Component.empty(),
            button -> {
                if (this.minecraft != null) {
                    // The pause screen is passed in so the settings screen can return to it.
                    this.minecraft.setScreen(new ModSettingsScreen(this));
                }
            }
        )
        .bounds(this.width / 2 - 102, this.height / 4 + 120 + 24, 204, 20)
        .build();
        // Zero alpha hides the vanilla drawing but keeps the button clickable and hoverable.
        settingsButton.setAlpha(0.0f);
        this.addRenderableWidget(settingsButton);
    }

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void renderCustomButtonOverlay(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Drawing is skipped until init has made the button, and while it is hidden.
        if (settingsButton == null || !settingsButton.visible) return;

        int x = settingsButton.getX();
        int y = settingsButton.getY();
        int w = settingsButton.getWidth();
        int h = settingsButton.getHeight();

        boolean isHovered = settingsButton.isMouseOver(mouseX, mouseY);
        int borderColor = isHovered ? 0xFF8B7CF6 : 0xFF343A52;
        int fillColor   = isHovered ? 0xFF2A3045 : 0xFF1B1F2D;
        int leftColor   = isHovered ? 0xFFA394FF : 0xFF8B7CF6;

        // Layers go back to front: the full rectangle in the border colour, the body inset by one
        // pixel, then a 3-pixel accent stripe on the left edge.
        context.fill(x, y, x + w, y + h, borderColor);
        context.fill(x + 1, y + 1, x + w - 1, y + h - 1, fillColor);
        context.fill(x + 1, y + 1, x + 4, y + h - 1, leftColor);
        // The text is centred assuming 8-pixel glyphs: for h=20 it is drawn at y+6.
        context.centeredText(Minecraft.getInstance().font, Component.literal("VeinMiner Settings"), x + w / 2, y + (h - 8) / 2, 0xFFFFFFFF);
    }
}
