/*
 * Wraps KeyModule.provide() as a Factory<String>. get() delegates to the static provide(), which
 * throws a NullPointerException if the module returns null. InstanceHolder keeps one shared
 * instance, which carries no state.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class HumanBankingSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, through class initialization.
         */
        public static final HumanBankingSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(HumanBankingSurveyViewModel_HiltModules.KeyModule.provide());
    }
}
