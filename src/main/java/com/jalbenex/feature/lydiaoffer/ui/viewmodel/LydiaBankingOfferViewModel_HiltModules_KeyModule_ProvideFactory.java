/*
 * Supplies LydiaBankingOfferViewModel's key-set string. get and the static provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null, so null never
 * enters the set.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class LydiaBankingOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LydiaBankingOfferViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holds one shared, stateless factory, and as a nested class it is initialized only when
     * INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final LydiaBankingOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaBankingOfferViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
