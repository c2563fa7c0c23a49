/*
 * Drives the mod through the startup stubs: a missing config file must be written with defaults,
 * an edited file must load, and only an operator's settings submission may change the block list.
 * Stub packets reach their handlers at once, so each press or send has finished on both sides
 * before the next line runs.
 */
package in2bubble;

import static in2bubble.VeinMinerClient.*;
import static in2bubble.config.ModConfig.*;
import static net.minecraft.world.Difficulty.HARD;
import static net.neoforged.fml.startup.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import in2bubble.mixin.GameMenuMixin;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import org.junit.jupiter.api.*;

class VeinMinerModTest {
    static final Path FILE = Path.of("config/veinminer.json");

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        loadMod();
        assertEquals(serializeAllSettings(), Files.readString(FILE));
    }

    @Test
    void startWritesDefaultsAndReadsThemBack() throws Exception {
        Files.writeString(FILE, "{'customBlocks':['x']}");
        load();
        assertEquals(List.of("x"), customBlocks);
    }

    @Test
    void pauseMenuSettingsReachTheServerOnlyFromOperators() throws Exception {
        var mc = Minecraft.getInstance();
        var op = login(world(true, HARD), "op");
        mc.player = login(op.level(), "plain");
        assertTrue(serverControlled && !clientIsServerOperator);
        op.level().getServer().getPlayerList().op(new net.minecraft.server.players.NameAndId(op.getGameProfile()));
        var pause = new GameMenuMixin(null) {};
        mc.setScreen(pause);
        var onInit = GameMenuMixin.class.getDeclaredMethod("onInit", org.spongepowered.asm.mixin.injection.callback.CallbackInfo.class);
        onInit.setAccessible(true);
        // Called by reflection with a null CallbackInfo, and expected to add the settings button
        // first among the pause screen's renderables.
        onInit.invoke(pause, (Object) null);
        for (var player : List.of(op, mc.player)) {
            mc.player = player;
            ((Button) pause.renderables.get(0)).onPress();
            // Opening the settings sent a config request as this player, and the reply is expected
            // to flag only the op.
            assertEquals(player == op, clientIsServerOperator);
            ((EditBox) mc.screen.renderables.get(0)).setValue(" a,,a,1,2,3,4,5,6,7,8");
            ((Button) mc.screen.renderables.get(1)).onPress();
            assertSame(pause, mc.screen);
            assertFalse(clientIsServerOperator);
        }
        // This is sent as the plain player, the last one in the loop, and the list below shows it
        // had no effect.
        net.neoforged.neoforge.client.network.ClientPacketDistributor.sendToServer(new in2bubble.network.SyncCustomBlocksPayload("{'customBlocks':['x']}"));
        // The op's text, once validated, is a,1,...,8, which is nine ids; on HARD the cap of 64 >>
        // 3 = 8 drops the last one.
        assertEquals(List.of("a", "1", "2", "3", "4", "5", "6", "7"), customBlocks);
        assertEquals(serializeAllSettings(), Files.readString(FILE));
        login(world(false, HARD), "p");
        assertTrue(!serverControlled && clientIsServerOperator);
    }
}
