/*
 * Supplies LydiaSubscribePlanPresentationActivityViewModel's key-set string. get and the static
 * provide both go through KeyModule.provide, with checkNotNullFromProvides throwing if that
 * returns null instead of letting null into the set.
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
public final class LydiaSubscribePlanPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LydiaSubscribePlanPresentationActivityViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Shared stateless instance, created only on first access to INSTANCE because nested classes
     * are initialized lazily.
     */
    public static final class InstanceHolder {
        public static final LydiaSubscribePlanPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaSubscribePlanPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
