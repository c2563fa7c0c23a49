// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<NameAndId> ops = new HashSet<>();

    public List<ServerPlayer> getPlayers() { return players; }
    public boolean isOp(NameAndId player) { return ops.contains(player); }
    public void op(NameAndId player) { ops.add(player); }

    /**
     * Takes only the player here, unlike Minecraft, which also takes the connection.
     */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
}
