/*
 * Supplies KycRepository by handing a KycRepository.Network from networkProvider to
 * KycModule.provideKycRepository. The result is checked for null before it is returned. The
 * metadata records Singleton scope and a Named qualifier used by this binding.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KycModule_ProvideKycRepositoryFactory implements Factory<KycRepository> {
    public KycModule module;

    public Provider<KycRepository.Network> networkProvider;

    @Override
    public KycRepository get() {
        return provideKycRepository(module, networkProvider.get());
    }

    public static KycRepository provideKycRepository(KycModule instance, KycRepository.Network network) {
        return Preconditions.checkNotNullFromProvides(instance.provideKycRepository(network));
    }
}
