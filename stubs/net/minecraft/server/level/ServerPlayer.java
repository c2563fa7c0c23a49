// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public record ServerPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile getGameProfile)
        implements net.minecraft.world.entity.player.Player {
    public Component getName() { return Component.literal(getGameProfile.name()); }
}
