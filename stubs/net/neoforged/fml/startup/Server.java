// NeoForge stand-in for the server start: loads the mod, and a player joins a dedicated server.
package net.neoforged.fml.startup;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

public class Server {
    public static void main(String[] args) {
        loadMod();
        login(world(true, Difficulty.NORMAL), "Player");
    }

    public static void loadMod() {
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new in2bubble.VeinMinerMod(modBus);
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
    }

    public static Level world(boolean dedicated, Difficulty difficulty) {
        return new Level(new net.minecraft.server.MinecraftServer(dedicated, new net.minecraft.server.players.PlayerList()), difficulty, false);
    }

    public static ServerPlayer login(Level level, String name) {
        var player = new ServerPlayer(level, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), name));
        level.getServer().getPlayerList().placeNewPlayer(player);
        return player;
    }
}
