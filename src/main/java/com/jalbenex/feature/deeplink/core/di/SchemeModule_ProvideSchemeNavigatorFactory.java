/*
 * Provides the deeplink api SchemeNavigator by passing a SchemeNavigatorImpl from
 * navigatorImplProvider into SchemeModule.provideSchemeNavigator and null-checking the result.
 */
package com.jalbenex.feature.deeplink.core.di;

import com.jalbenex.feature.deeplink.api.SchemeNavigator;
import com.jalbenex.feature.deeplink.ui.SchemeNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; get() calls the provider and the module on
 * every invocation, so any caching has to happen in whatever holds this factory.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SchemeModule_ProvideSchemeNavigatorFactory implements Factory<SchemeNavigator> {
    public SchemeModule module;
    public Provider<SchemeNavigatorImpl> navigatorImplProvider;

    public static SchemeNavigator provideSchemeNavigator(SchemeModule schemeModule, SchemeNavigatorImpl schemeNavigatorImpl) {
        return Preconditions.checkNotNullFromProvides(schemeModule.provideSchemeNavigator(schemeNavigatorImpl));
    }

    @Override
    public SchemeNavigator get() {
        return provideSchemeNavigator(this.module, this.navigatorImplProvider.get());
    }
}
