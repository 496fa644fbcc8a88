/*
 * Dagger factory for the key-set string: both get() and the static provide() delegate to
 * KeyModule.provide(). The not-null check throws if that call returns null, so the key set never
 * receives a null entry.
 */
package com.jalbenex.feature.home.cardincentive.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardIncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CardIncentiveViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: the single stateless factory instance is created only when InstanceHolder is
     * first loaded, and every caller shares it.
     */
    public static final class InstanceHolder {
        public static final CardIncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardIncentiveViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
