// Stand-in for Forge's LazyOptional: a value made on first use, absent when empty or invalidated.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.*;
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<? extends T> supplier;
    private T value;
    private boolean valid = true;
    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private T getValue() {
        if (!valid || supplier == null) return null;
        // A null from the supplier leaves the value unset, so isPresent is false and the supplier
        // runs again on the next call; Forge throws IllegalStateException instead.
        if (value == null) value = supplier.get();
        return value;
    }
    public boolean isPresent() { return getValue() != null; }
    public void ifPresent(Consumer<? super T> consumer) { T v = getValue(); if (v != null) consumer.accept(v); }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        T v = getValue();
        if (v == null) return empty();
        U u = mapper.apply(v);
        return u == null ? empty() : new LazyOptional<>(() -> u);
    }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public T orElse(T other) { T v = getValue(); return v != null ? v : other; }
    public T orElseGet(Supplier<? extends T> other) { T v = getValue(); return v != null ? v : other.get(); }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> ex) throws X { T v = getValue(); if (v == null) throw ex.get(); return v; }
    public void invalidate() { valid = false; }
}
