/*
 * Koin definition callback that creates a Glider around the Android Context held by the calling
 * Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

final class GlideImageLoaderFactory extends Lambda<Glider> implements Function2<Scope, DefinitionParameters, Glider> {
    /**
     * Stateless, so one instance serves every call.
     */
    public static final GlideImageLoaderFactory INSTANCE = new GlideImageLoaderFactory();

    GlideImageLoaderFactory() {
        super(2);
    }

    @Override
    public final Glider invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // androidContext reads the Context registered with the Koin container. If none was
        // registered, this call fails and no Glider is made.
        return new Glider(ModuleExtKt.androidContext(receiver$0));
    }
}
