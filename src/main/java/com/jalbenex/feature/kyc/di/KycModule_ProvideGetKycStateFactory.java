/*
 * Adapts KycModule.provideGetKycState into a factory. get fetches a GetKycStateImpl from
 * implProvider and passes it to the module method. The result goes through
 * checkNotNullFromProvides, so a module that returns null fails at once instead of passing null
 * on.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kycv3.usecase.GetKycState;
import com.jalbenex.feature.kycv3.usecase.GetKycStateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideGetKycStateFactory implements Factory<GetKycState> {
    public KycModule module;

    public Provider<GetKycStateImpl> implProvider;

    @Override
    public GetKycState get() {
        return provideGetKycState(module, implProvider.get());
    }

    public static GetKycState provideGetKycState(KycModule instance, GetKycStateImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetKycState(impl));
    }
}
