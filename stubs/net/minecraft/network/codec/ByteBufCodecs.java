// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>();
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>();
}
