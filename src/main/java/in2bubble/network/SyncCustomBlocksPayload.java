/*
 * Declares a payload named veinminer:sync_custom_blocks holding one string, which the settings
 * screen fills with ModConfig's JSON. Its codec maps the UTF-8 string codec onto the record in
 * both directions.
 */
package in2bubble.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SyncCustomBlocksPayload(String data) implements CustomPacketPayload {
    public static final Type<SyncCustomBlocksPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("veinminer", "sync_custom_blocks"));
    public static final StreamCodec<ByteBuf, SyncCustomBlocksPayload> STREAM_CODEC =
        ByteBufCodecs.STRING_UTF8.map(SyncCustomBlocksPayload::new, SyncCustomBlocksPayload::data);

    @Override
    public Type<SyncCustomBlocksPayload> type() { return TYPE; }
}
