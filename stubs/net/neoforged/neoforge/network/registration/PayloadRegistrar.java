// NeoForge stand-in: a payload sent either way goes straight to its handler.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PayloadRegistrar {
    // One map serves both directions and codecs are ignored, unlike NeoForge, which keeps the
    // codec and direction for each payload.
    private static final Map<Type, BiConsumer> HANDLERS = new HashMap<>();

    public <T extends CustomPacketPayload> void playToServer(Type<T> type, Object codec, BiConsumer<T, IPayloadContext> handler) {
        HANDLERS.put(type, handler);
    }

    public <T extends CustomPacketPayload> void playToClient(Type<T> type, Object codec, BiConsumer<T, IPayloadContext> handler) {
        HANDLERS.put(type, handler);
    }

    public static void deliver(CustomPacketPayload payload, net.minecraft.world.entity.player.Player player) {
        HANDLERS.get(payload.type()).accept(payload, new IPayloadContext(player));
    }
}
