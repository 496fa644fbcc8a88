/*
 * Creates a KycSharedViewModel around a GetKycState. get takes the state from stateProvider on
 * each call, so every call builds a new view model. newInstance serves callers that already hold a
 * state.
 */
package com.jalbenex.feature.kyc.base;

import com.jalbenex.feature.kycv3.usecase.GetKycState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycSharedViewModel_Factory implements Factory<KycSharedViewModel> {
    public Provider<GetKycState> stateProvider;

    @Override
    public KycSharedViewModel get() {
        return newInstance(stateProvider.get());
    }

    public static KycSharedViewModel newInstance(GetKycState state) {
        return new KycSharedViewModel(state);
    }
}
