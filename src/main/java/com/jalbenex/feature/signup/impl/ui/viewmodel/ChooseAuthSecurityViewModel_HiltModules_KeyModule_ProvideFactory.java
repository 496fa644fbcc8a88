/*
 * Exposes KeyModule.provide() as a Factory<String>. get() delegates to the static provide(), which
 * returns the module's key and fails through Preconditions.checkNotNullFromProvides if that key is
 * null.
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
public final class ChooseAuthSecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ChooseAuthSecurityViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holds one shared factory instance, created when InstanceHolder is first loaded. The factory
     * keeps no state, so that single instance serves every caller.
     */
    public static final class InstanceHolder {
        public static final ChooseAuthSecurityViewModel_HiltModules_KeyModule_ProvideFactory instance = new ChooseAuthSecurityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
