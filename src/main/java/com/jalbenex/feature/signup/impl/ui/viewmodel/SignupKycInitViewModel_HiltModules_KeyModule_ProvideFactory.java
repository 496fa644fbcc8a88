/*
 * Presents KeyModule.provide() as a Factory<String>. get() and the static provide() both return
 * the module key, and Preconditions.checkNotNullFromProvides throws if the key is null.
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
public final class SignupKycInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SignupKycInitViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The shared instance is created when InstanceHolder is first loaded. The factory has no
     * state, so one instance is enough.
     */
    public static final class InstanceHolder {
        public static final SignupKycInitViewModel_HiltModules_KeyModule_ProvideFactory instance = new SignupKycInitViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
