/*
 * Supplies the view model key string for the key set. get and the static provide both call
 * KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class SearchAndPickTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * One shared factory, created on the holder class's first use.
     */
    public static final class InstanceHolder {
        public static final SearchAndPickTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAndPickTextViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static String provide() {
        // A null from NativeHelper fails here, when the value is provided, instead of entering the
        // key set.
        return Preconditions.checkNotNullFromProvides(SearchAndPickTextViewModel_HiltModules.KeyModule.provide());
    }
}
