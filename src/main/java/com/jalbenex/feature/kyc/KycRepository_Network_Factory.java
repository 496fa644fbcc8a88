/*
 * Builds KycRepository.Network from a network service and a Gson instance. get takes one value
 * from each provider, service first, and passes both to newInstance, which calls the constructor.
 * The QualifierMetadata entry records the NetworkGson qualifier attached to one of these
 * dependencies.
 */
package com.jalbenex.feature.kyc;

import com.google.gson.Gson;
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class KycRepository_Network_Factory implements Factory<KycRepository.Network> {
    public Provider<LCoreKycNetworkService> serviceProvider;

    public Provider<Gson> gsonProvider;

    @Override
    public KycRepository.Network get() {
        // Both providers must be set before get runs, and each get call builds a new Network.
        return newInstance(serviceProvider.get(), gsonProvider.get());
    }

    public static KycRepository.Network newInstance(LCoreKycNetworkService service, Gson gson) {
        return new KycRepository.Network(service, gson);
    }
}
