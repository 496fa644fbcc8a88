/*
 * Adapts KeyModule.provide() to Factory<String>. get() calls the static provide(), which returns
 * the module key or throws through checkNotNullFromProvides when it is null.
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
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * A single instance is created on first use of InstanceHolder. The factory holds no state, so
     * that one instance serves all callers.
     */
    public static final class InstanceHolder {
        public static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory instance = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
