/*
 * Declares a payload named veinminer:server_config that carries a server-controlled flag, an
 * operator flag and a settings string. The composite codec writes the three fields in declaration
 * order and rebuilds the record through its constructor, so adding or reordering a field means
 * changing the codec to match.
 */
package in2bubble.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ServerConfigPayload(boolean serverControlled, boolean operator, String data) implements CustomPacketPayload {
    public static final Type<ServerConfigPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("veinminer", "server_config"));
    public static final StreamCodec<ByteBuf, ServerConfigPayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.BOOL, ServerConfigPayload::serverControlled,
        ByteBufCodecs.BOOL, ServerConfigPayload::operator,
        ByteBufCodecs.STRING_UTF8, ServerConfigPayload::data,
        ServerConfigPayload::new
    );

    @Override
    public Type<ServerConfigPayload> type() { return TYPE; }
}
