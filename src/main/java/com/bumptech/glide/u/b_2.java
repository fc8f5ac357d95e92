/*
 * Caches the map's hash code in m and fills it lazily in hashCode. Each overridden write path
 * (put, clear, and the inherited a and c calls) zeroes m before delegating, so the next hashCode
 * call recomputes it.
 */
package com.bumptech.glide.u;

public final class b_2<K, V> extends b.e.a_2<K, V>
{
    private int m;
    
    @Override
    public V a(final int n, final V v) {
        this.m = 0;
        return super.a(n, v);
    }
    
    @Override
    public void a(final b.e.g_2<? extends K, ? extends V> map) {
        this.m = 0;
        super.a(map);
    }
    
    @Override
    public V c(final int n) {
        this.m = 0;
        return super.c(n);
    }
    
    @Override
    public void clear() {
        this.m = 0;
        super.clear();
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        // Zero means nothing is cached, so a map whose real hash is 0 is recomputed on every call.
        if ((hashCode = this.m) == 0) {
            this.m = (hashCode = super.hashCode());
        }
        return hashCode;
    }
    
    @Override
    public V put(final K k, final V v) {
        this.m = 0;
        return super.put(k, v);
    }
}
