/*
 * Supplies the Set<SchemeHandler> binding by delegating to
 * SchemeModule.provideSchemeHandlerEmptySet; get() goes through the static helper, so both paths
 * share the same null check.
 */
package com.jalbenex.feature.deeplink.core.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SchemeModule_ProvideSchemeHandlerEmptySetFactory implements Factory<Set<SchemeHandler>> {
    public SchemeModule module;

    public static Set<SchemeHandler> provideSchemeHandlerEmptySet(SchemeModule schemeModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null set.
        return Preconditions.checkNotNullFromProvides(schemeModule.provideSchemeHandlerEmptySet());
    }

    @Override
    public Set<SchemeHandler> get() {
        return provideSchemeHandlerEmptySet(this.module);
    }
}
