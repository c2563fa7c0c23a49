/*
 * Sets up a vein-mining mod whose settings are kept in step between server and clients. The
 * constructor loads the config, registers the chain-break scheduler and a login listener, and
 * hooks payload registration onto the mod bus. A client sends its settings to the server, which
 * applies, saves and rebroadcasts them only if that player may configure; otherwise it replies
 * with the current server settings. Clients apply the server payload along with two flags: whether
 * the server is authoritative and whether this client may edit. Players receive the server
 * settings on login and on request.
 */
package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.logic.ChainBreakScheduler;
import in2bubble.network.RequestServerConfigPayload;
import in2bubble.network.ServerConfigPayload;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.NameAndId;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("veinminer")
public class VeinMinerMod {
    public static final String MOD_ID = "veinminer";
	public static final String MOD_VERSION = "1.1.5";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * registerPayloadHandlers is not run here; it runs later, when the mod bus fires
     * RegisterPayloadHandlersEvent.
     */
    public VeinMinerMod(IEventBus modEventBus) {
        // Register network payloads
        modEventBus.addListener(this::registerPayloadHandlers);

        // Load configuration
        ModConfig.load();

        // Register chain break scheduler
        ChainBreakScheduler.register();

        NeoForge.EVENT_BUS.addListener(VeinMinerMod::onPlayerLoggedIn);

        LOGGER.info("All-in-One VeinMiner & TreeFeller v" + MOD_VERSION + " by examplecrafter - Focused Harvesting Mode Active");
    }

    private void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(MOD_ID);

        // Client -> Server: sync custom blocks configuration
        registrar.playToServer(
            SyncCustomBlocksPayload.TYPE,
            SyncCustomBlocksPayload.STREAM_CODEC,
            (payload, context) -> {
                // Work is queued so that player, level and config are touched on the game thread
                // rather than the network thread.
                context.enqueueWork(() -> {
                    if (!(context.player() instanceof ServerPlayer player)) {
                        return;
                    }

                    MinecraftServer server = player.level().getServer();
                    if (server == null) {
                        return;
                    }

                    // A rejected sender gets the current server settings back, so the client's
                    // local edits are replaced by the authoritative values.
                    if (!canPlayerConfigure(server, player)) {
                        sendServerConfig(server, player);
                        LOGGER.warn("Rejected config sync from non-OP player: {}", player.getName().getString());
                        return;
                    }

                    // Deserialize and apply config from client request.
                    // On dedicated servers this is the authoritative config for all players.
                    ModConfig.deserializeAllSettings(payload.data(), true);
                    // Clamping runs after deserialization against the sender's level, so counts
                    // from the payload are bounded before saving and broadcasting.
                    ModConfig.clampCustomEntryCounts(player.level());

                    // Save to server's disk
                    ModConfig.save();

                    // Broadcast updated settings to everyone so all clients stay in sync.
                    broadcastServerConfig(server);
					
                    LOGGER.info("Config synced from player: {}", player.getName().getString());
                });
            }
        );

        // Client -> Server: request server config
        registrar.playToServer(
            RequestServerConfigPayload.TYPE,
            RequestServerConfigPayload.STREAM_CODEC,
            (payload, context) -> {
                // Only the requesting player gets a reply; nothing is changed on the server.
                context.enqueueWork(() -> {
                    if (!(context.player() instanceof ServerPlayer player)) {
                        return;
                    }

                    MinecraftServer server = player.level().getServer();
                    if (server == null) {
                        return;
                    }

                    sendServerConfig(server, player);
                });
            }
        );

        // Server -> Client: authoritative config and server-authority flag
        registrar.playToClient(
            ServerConfigPayload.TYPE,
            ServerConfigPayload.STREAM_CODEC,
            (payload, context) -> {
                context.enqueueWork(() -> {
                    // Both flags are stored before the settings are applied, and they are replaced
                    // on every server payload.
                    VeinMinerClient.serverControlled = payload.serverControlled();
                    VeinMinerClient.clientIsServerOperator = payload.operator();
                    // The second argument to deserializeAllSettings is false here, unlike the
                    // server-side call with true; the server payload is applied as received.
                    ModConfig.deserializeAllSettings(payload.data(), false);
                    if (payload.serverControlled() && !payload.operator()) {
                        // Allow client difficulty sync only for non-operator clients playing on a server.
                        ModConfig.allowWorldDifficultySync = true;
                    }
                    // Clamping uses the client's own level, in the same order as on the server
                    // side.
                    ModConfig.clampCustomEntryCounts(context.player().level());
                });
            }
        );
    }

    /**
     * On an integrated server, or if the server is null, every player counts as allowed, LAN
     * guests included; only a dedicated server checks the operator list.
     */
    private static boolean canPlayerConfigure(MinecraftServer server, ServerPlayer player) {
        if (server == null || !server.isDedicatedServer()) {
            return true;
        }
        return hasOperatorPermission(server, player);
    }

    private static void sendServerConfig(MinecraftServer server, ServerPlayer player) {
        // serverControlled is true only on dedicated servers where operators manage settings.
        // On integrated-server / single-player contexts every player acts as their own admin.
        boolean serverControlled = server != null && server.isDedicatedServer();
        // The flag comes from the same check as sync permission, so on an integrated server it is
        // always true. The client's difficulty-sync branch can therefore only be reached on a
        // dedicated server by a non-operator.
        boolean operator = canPlayerConfigure(server, player);
        
        PacketDistributor.sendToPlayer(player, new ServerConfigPayload(
            serverControlled,
            operator,
            ModConfig.serializeAllSettings()
        ));
    }

    /**
     * Each player gets a separate payload carrying their own operator flag, so the settings data
     * matches but the flags may differ.
     */
    private static void broadcastServerConfig(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            sendServerConfig(server, player);
        }
    }

    private static boolean hasOperatorPermission(MinecraftServer server, ServerPlayer player) {
        // The operator lookup is keyed by a NameAndId built from the player's game profile.
        return server.getPlayerList().isOp(new NameAndId(player.getGameProfile()));
    }

    /**
     * Sending on login means a client has the server state without first sending a request.
     */
    private static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        MinecraftServer server = player.level().getServer();
        if (server == null) {
            return;
        }

        sendServerConfig(server, player);
    }
}
