// Minecraft stand-in.
package net.minecraft.world.level;

public record Level(net.minecraft.server.MinecraftServer getServer, net.minecraft.world.Difficulty getDifficulty, boolean isClientSide) {}
