/*
 * Builds object pools that pair an underlying b.h.l pool with a factory for misses and a resetter
 * that runs on release. The list pools create ArrayLists and clear them when they are returned,
 * while the f_2 pools use a shared resetter that does nothing. e_2 does the work: acquiring asks
 * the underlying pool first and calls the factory only when that yields null, and releasing resets
 * the object and offers it back.
 */
package com.bumptech.glide.u.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class a_2
{
    /**
     * A shared no-op resetter. Because it is typed on Object, a() can hand it out for any T
     * through an unchecked cast.
     */
    private static final g_2<Object> a;
    
    static {
        a = new g_2<Object>() {
            @Override
            public void a(final Object o) {
            }
        };
    }
    
    /**
     * Same as a(20).
     */
    public static <T> b.h.l.e_2<List<T>> b() {
        return a(20);
    }
    
    public static <T> b.h.l.e_2<List<T>> a(final int n) {
        final b.h.l.g_2 pool = new b.h.l.g_2(n);
        final d_2<List<T>> factory = new d_2<List<T>>() {
            @Override
            public List<T> a() {
                return new ArrayList<T>();
            }
        };
        final g_2<List<T>> resetter = new g_2<List<T>>() {
            @Override
            public void a(final List<T> list) {
                // The list is cleared on release so a reused list never carries earlier elements.
                list.clear();
            }
        };
        return a((b.h.l.e_2<List<T>>)pool, factory, resetter);
    }
    
    public static <T extends f_2> b.h.l.e_2<T> a(final int n, final d_2<T> factory) {
        return a(new b.h.l.g_2(n), factory);
    }
    
    private static <T extends f_2> b.h.l.e_2<T> a(final b.h.l.e_2<T> pool, final d_2<T> factory) {
        return a(pool, factory, a());
    }
    
    private static <T> b.h.l.e_2<T> a(final b.h.l.e_2<T> pool, final d_2<T> factory, final g_2<T> resetter) {
        return new e_2<T>(pool, factory, resetter);
    }
    
    private static <T> g_2<T> a() {
        return (g_2<T>)a_2.a;
    }
    
    private static final class e_2<T> implements b.h.l.e_2<T>
    {
        private final d_2<T> a;
        private final b.h.l.e_2<T> c;
        private final g_2<T> b;
        
        e_2(final b.h.l.e_2<T> pool, final d_2<T> factory, final g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }
        
        @Override
        public T a() {
            Object o;
            if ((o = this.c.a()) == null) {
                o = this.a.a();
                // Level 2 is Log.VERBOSE, so a pool miss is logged only when verbose logging is on
                // for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Created new ");
                    sb.append(o.getClass());
                    Log.v("FactoryPools", sb.toString());
                }
            }
            // An object implementing f_2 gets a(false) on the value from e() when handed out and
            // a(true) when released, so the two calls bracket each use.
            if (o instanceof f_2) {
                ((f_2)o).e().a(false);
            }
            return (T)o;
        }
        
        @Override
        public boolean a(final T t) {
            if (t instanceof f_2) {
                ((f_2)t).e().a(true);
            }
            // The resetter runs before the object goes back, and the returned value is whatever
            // the underlying pool reports on accepting it.
            this.b.a(t);
            return this.c.a(t);
        }
    }
    
    public interface d_2<T>
    {
        T a();
    }
    
    public interface f_2
    {
        c_2 e();
    }
    
    public interface g_2<T>
    {
        void a(final T p0);
    }
}
