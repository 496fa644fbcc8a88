/*
 * Builds ConciergerieRepository.Network objects for Dagger. get() takes a ConciergeNetworkService
 * from serviceProvider and passes it to newInstance, which calls the Network constructor; nothing
 * is cached between calls.
 */
package com.jalbenex.feature.concierge.data;

import com.jalbenex.feature.concierge.data.network.ConciergeNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConciergerieRepository_Network_Factory implements Factory<ConciergerieRepository.Network> {
    /**
     * Has to be assigned before get() runs, or get() throws NullPointerException. It is asked for
     * a service again on every get().
     */
    public Provider<ConciergeNetworkService> serviceProvider;

    @Override // javax.inject.Provider
    public ConciergerieRepository.Network get() {
        return newInstance(this.serviceProvider.get());
    }

    /**
     * Static, so a caller that already holds a service can build a Network without any provider.
     */
    public static ConciergerieRepository.Network newInstance(ConciergeNetworkService service) {
        return new ConciergerieRepository.Network(service);
    }
}
