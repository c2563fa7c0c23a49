// Minecraft stand-in.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
    record Type<T extends CustomPacketPayload>(net.minecraft.resources.Identifier id) {}

    Type<?> type();
}
