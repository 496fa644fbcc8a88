/*
 * Exposes KeyModule's key string as a Factory. get and the static provide both call
 * KeyModule.provide and pass the result through Preconditions, so a null key fails immediately.
 * The factory takes no inputs and holds no state, so a single INSTANCE in the nested holder class
 * can be shared by all callers.
 */
package com.jalbenex.feature.emojiskeyboard.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EmojisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final EmojisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojisViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EmojisViewModel_HiltModules.KeyModule.provide());
    }
}
