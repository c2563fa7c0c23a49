/*
 * Declares an empty payload named veinminer:request_server_config, which the settings screen sends
 * when it opens. Its unit codec writes no bytes and decodes to the same shared instance.
 */
package in2bubble.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record RequestServerConfigPayload() implements CustomPacketPayload {
    public static final Type<RequestServerConfigPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("veinminer", "request_server_config"));
    public static final StreamCodec<ByteBuf, RequestServerConfigPayload> STREAM_CODEC = StreamCodec.unit(new RequestServerConfigPayload());

    @Override
    public Type<RequestServerConfigPayload> type() { return TYPE; }
}
