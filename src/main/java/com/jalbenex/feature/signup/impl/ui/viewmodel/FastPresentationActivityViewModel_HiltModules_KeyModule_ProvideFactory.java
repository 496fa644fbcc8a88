/*
 * Wraps KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * module's key, and Preconditions.checkNotNullFromProvides throws if it is null.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FastPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FastPresentationActivityViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Keeps a single shared instance, created when InstanceHolder is first loaded. The factory has
     * no fields, so sharing it is enough.
     */
    public static final class InstanceHolder {
        public static final FastPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory instance = new FastPresentationActivityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
