/*
 * Supplies LCoreKycNetworkService by passing a Retrofit instance from retrofitProvider to
 * KycModule.provideLCoreKycNetworkService. A null result makes checkNotNullFromProvides throw.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KycModule_ProvideLCoreKycNetworkServiceFactory implements Factory<LCoreKycNetworkService> {
    public KycModule module;

    public Provider<Retrofit> retrofitProvider;

    @Override
    public LCoreKycNetworkService get() {
        // The Retrofit instance is fetched on every get call, so this factory holds no service of
        // its own between calls.
        return provideLCoreKycNetworkService(module, retrofitProvider.get());
    }

    public static LCoreKycNetworkService provideLCoreKycNetworkService(KycModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLCoreKycNetworkService(retrofit));
    }
}
