// Minecraft stand-in.
package net.minecraft.server;

public record MinecraftServer(boolean isDedicatedServer, net.minecraft.server.players.PlayerList getPlayerList) {}
