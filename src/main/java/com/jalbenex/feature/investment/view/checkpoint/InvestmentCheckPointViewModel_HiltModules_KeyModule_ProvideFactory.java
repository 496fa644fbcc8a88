/*
 * Factory that supplies the key-set string from KeyModule. get and the static provide both return
 * KeyModule.provide(), passed through a non-null check so that a null key fails at once.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class InvestmentCheckPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws as soon as KeyModule.provide returns null, instead of
        // letting null enter the key set.
        return Preconditions.checkNotNullFromProvides(InvestmentCheckPointViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The factory holds no state, so a single shared instance kept here is enough.
     */
    public static final class InstanceHolder {
        public static final InvestmentCheckPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentCheckPointViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
