/*
 * Supplies the key-set string from LCardPinViewModel_HiltModules.KeyModule. Both get() and the
 * static provide() call KeyModule.provide() on every request, and checkNotNullFromProvides throws
 * if it returns null.
 */
package com.jalbenex.feature.lcardpin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LCardPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LCardPinViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holds one shared factory, created when InstanceHolder is first loaded. The factory has no
     * fields, so a single instance can serve every caller.
     */
    public static final class InstanceHolder {
        public static final LCardPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LCardPinViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
