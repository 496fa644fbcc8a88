/*
 * Provides the ConciergerieRepository binding backed by the network implementation. get() obtains
 * a ConciergerieRepository.Network from networkProvider and lets the module's
 * provideNetworkConciergeRepository return it as a ConciergerieRepository. The result is
 * null-checked. A singleton scope and a @Named qualifier appear only in the metadata; get() itself
 * holds no instance.
 */
package com.jalbenex.feature.concierge.di;

import com.jalbenex.feature.concierge.data.ConciergerieRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class ConciergeModule_ProvideNetworkConciergeRepositoryFactory implements Factory<ConciergerieRepository> {
    public ConciergeModule module;
    /**
     * Consulted on every get(), so any sharing of the Network object has to come from this
     * provider.
     */
    public Provider<ConciergerieRepository.Network> networkProvider;

    @Override // javax.inject.Provider
    public ConciergerieRepository get() {
        return provideNetworkConciergeRepository(this.module, this.networkProvider.get());
    }

    public static ConciergerieRepository provideNetworkConciergeRepository(ConciergeModule instance, ConciergerieRepository.Network network) {
        // A null result from the module raises NullPointerException here before any caller can see
        // it.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkConciergeRepository(network));
    }
}
