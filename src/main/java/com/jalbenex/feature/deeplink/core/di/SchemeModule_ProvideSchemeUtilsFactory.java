/*
 * Binds the SchemeUtils interface: get() pulls a SchemeUtilsImpl from utilsImplProvider, hands it
 * to SchemeModule.provideSchemeUtils, and turns a null result into a NullPointerException.
 */
package com.jalbenex.feature.deeplink.core.di;

import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.deeplink.util.SchemeUtilsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SchemeModule_ProvideSchemeUtilsFactory implements Factory<SchemeUtils> {
    /**
     * Neither public field gets a value in this class, and get() reads both, so they must be set
     * before the first call; a null left in either makes get() throw a NullPointerException.
     */
    public SchemeModule module;
    public Provider<SchemeUtilsImpl> utilsImplProvider;

    public static SchemeUtils provideSchemeUtils(SchemeModule schemeModule, SchemeUtilsImpl schemeUtilsImpl) {
        return Preconditions.checkNotNullFromProvides(schemeModule.provideSchemeUtils(schemeUtilsImpl));
    }

    @Override
    public SchemeUtils get() {
        return provideSchemeUtils(this.module, this.utilsImplProvider.get());
    }
}
