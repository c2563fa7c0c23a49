package in2bubble;

import static in2bubble.VeinMinerClient.*;
import static in2bubble.config.ModConfig.*;
import static net.minecraft.world.Difficulty.HARD;
import static net.neoforged.fml.startup.Server.*;
import static net.neoforged.neoforge.network.registration.PayloadRegistrar.deliver;
import static org.junit.jupiter.api.Assertions.*;

import in2bubble.network.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

class VeinMinerModTest {
    static final Path FILE = Path.of("config/veinminer.json");
    static final String DATA = "{'customBlocks':[' a','a','','1','2','3','4','5','6','7','8']}";
    static ServerPlayer op, plain;
    static String written;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        loadMod();
        written = Files.readString(FILE);
        op = login(world(true, HARD), "op");
        op.level().getServer().getPlayerList().op(new net.minecraft.server.players.NameAndId(op.getGameProfile()));
        plain = login(op.level(), "plain");
    }

    @Test
    void startWritesDefaultsAndReadsThemBack() throws Exception {
        assertTrue(written.contains("minecraft:iron_ore"));
        Files.writeString(FILE, "{'customBlocks':['x']}");
        load();
        assertEquals(List.of("x"), customBlocks);
    }

    @Test
    void loginSendsFlags() {
        login(world(true, HARD), "p");
        assertTrue(serverControlled && !clientIsServerOperator);
        login(world(false, HARD), "p");
        assertTrue(!serverControlled && clientIsServerOperator);
    }

    @Test
    void onlyOperatorsSyncWhichIsCleanedClampedSavedAndSentToAll() throws Exception {
        customBlocks = List.of("x");
        serverControlled = false;
        deliver(new SyncCustomBlocksPayload(DATA), plain);
        assertTrue(serverControlled);
        assertEquals(List.of("x"), customBlocks);
        deliver(new RequestServerConfigPayload(), op);
        assertTrue(clientIsServerOperator);
        deliver(new SyncCustomBlocksPayload(DATA), op);
        assertFalse(clientIsServerOperator);
        assertEquals(List.of("a", "1", "2", "3", "4", "5", "6", "7"), customBlocks);
        assertEquals(serializeAllSettings(), Files.readString(FILE));
    }

    @Test
    void clientAppliesAsReceivedAndClampsOnlyForPlainPlayersOnServers() {
        allowWorldDifficultySync = false;
        var client = new ServerPlayer(new net.minecraft.world.level.Level(null, HARD, true), null);
        for (var operator : List.of(true, false)) {
            deliver(new ServerConfigPayload(true, operator, DATA), client);
            assertEquals(operator ? 11 : 8, customBlocks.size());
        }
        assertEquals(" a", customBlocks.get(0));
    }
}
