// Minecraft stand-in: no codec runs.
package net.minecraft.network.codec;

import java.util.function.Function;

public class StreamCodec<B, V> {
    public interface Function3<A, C, D, R> { R apply(A a, C c, D d); }

    public static <B, V> StreamCodec<B, V> unit(V value) { return new StreamCodec<>(); }

    public <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return new StreamCodec<>(); }

    /**
     * Ignores every argument here, unlike Minecraft, which builds a codec from them.
     */
    public static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1,
            StreamCodec<B, T2> c2, Function<C, T2> g2, StreamCodec<B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> f) {
        return new StreamCodec<>();
    }
}
