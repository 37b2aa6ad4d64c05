// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec made of named fields and a constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class RecordCodecBuilder<O, F> {
    final MapCodec<F> field;
    final Function<O, F> getter;
    Function<Map<?, ?>, O> dec;
    List<RecordCodecBuilder<O, ?>> parts;
    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> f) {
        RecordCodecBuilder<O, O> r = f.apply(new Instance<>());
        return Codec.of(in -> r.dec.apply((Map<?, ?>) in), o -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (RecordCodecBuilder<O, ?> p : r.parts) m.put(p.field.name, p.enc(o));
            return m;
        });
    }
    Object enc(O o) { return field.codec.encode(getter.apply(o)); }
    static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> parts, Function<Object[], O> ctor) {
        RecordCodecBuilder<O, O> r = new RecordCodecBuilder<>(null, null);
        r.parts = parts;
        r.dec = m -> ctor.apply(parts.stream().map(p -> p.field.decode(m)).toArray());
        return r;
    }
    /**
     * Only groups of three, six and nine fields exist here; DataFixerUpper's Instance has group
     * for one to sixteen fields.
     */
    public static class Instance<O> {
        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b, RecordCodecBuilder<O, T3> c) {
            return new P3<>(List.of(a, b, c));
        }
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b, RecordCodecBuilder<O, T3> c, RecordCodecBuilder<O, T4> d, RecordCodecBuilder<O, T5> e, RecordCodecBuilder<O, T6> f) {
            return new P6<>(List.of(a, b, c, d, e, f));
        }
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b, RecordCodecBuilder<O, T3> c, RecordCodecBuilder<O, T4> d, RecordCodecBuilder<O, T5> e, RecordCodecBuilder<O, T6> f, RecordCodecBuilder<O, T7> g, RecordCodecBuilder<O, T8> h, RecordCodecBuilder<O, T9> i) {
            return new P9<>(List.of(a, b, c, d, e, f, g, h, i));
        }
    }
    public interface F3<T1, T2, T3, R> { R apply(T1 a, T2 b, T3 c); }
    public interface F6<T1, T2, T3, T4, T5, T6, R> { R apply(T1 a, T2 b, T3 c, T4 d, T5 e, T6 f); }
    public interface F9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> { R apply(T1 a, T2 b, T3 c, T4 d, T5 e, T6 f, T7 g, T8 h, T9 i); }
    public record P3<O, T1, T2, T3>(List<RecordCodecBuilder<O, ?>> parts) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, F3<T1, T2, T3, O> f) { return build(parts, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2])); }
    }
    public record P6<O, T1, T2, T3, T4, T5, T6>(List<RecordCodecBuilder<O, ?>> parts) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, F6<T1, T2, T3, T4, T5, T6, O> f) { return build(parts, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5])); }
    }
    public record P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9>(List<RecordCodecBuilder<O, ?>> parts) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, F9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O> f) { return build(parts, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8])); }
    }
}
