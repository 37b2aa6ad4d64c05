// Stand-in for DataFixerUpper's Codec: turns a value into plain maps/lists/primitives and back.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    A decode(Object in);
    Object encode(A a);
    Codec<Boolean> BOOL = of(o -> (Boolean) o, b -> b);
    Codec<Integer> INT = of(o -> ((Number) o).intValue(), i -> i);
    Codec<Float> FLOAT = of(o -> ((Number) o).floatValue(), f -> f);
    static <A> Codec<A> of(Function<Object, A> dec, Function<A, Object> enc) {
        return new Codec<>() {
            public A decode(Object in) { return dec.apply(in); }
            public Object encode(A a) { return enc.apply(a); }
        };
    }
    static <A> Codec<A> unit(A a) { return of(o -> a, x -> Map.of()); }
    static Codec<Integer> intRange(int min, int max) {
        return of(o -> {
            int i = INT.decode(o);
            // Out-of-range values throw here; DataFixerUpper's intRange and floatRange return an
            // error DataResult instead.
            if (i < min || i > max) throw new IllegalArgumentException("Value " + i + " outside of range [" + min + ":" + max + "]");
            return i;
        }, i -> i);
    }
    static Codec<Float> floatRange(float min, float max) {
        return of(o -> {
            float f = FLOAT.decode(o);
            if (f < min || f > max) throw new IllegalArgumentException("Value " + f + " outside of range [" + min + ":" + max + "]");
            return f;
        }, f -> f);
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(o -> to.apply(decode(o)), s -> encode(from.apply(s)));
    }
    default Codec<List<A>> listOf() {
        return of(o -> ((List<?>) o).stream().map(this::decode).toList(), l -> l.stream().map(this::encode).toList());
    }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this, null); }
}
