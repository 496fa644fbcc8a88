/*
 * Supplies LydiaGreenInformationViewModel's key-set string. Both get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws when that result is null.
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
public final class LydiaGreenInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LydiaGreenInformationViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * A lazily initialized single instance: the JVM creates it only when INSTANCE is first read,
     * and the factory has no state.
     */
    public static final class InstanceHolder {
        public static final LydiaGreenInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaGreenInformationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
