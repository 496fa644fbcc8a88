/*
 * Turns a Retrofit instance into the ConciergeNetworkService binding. get() asks retrofitProvider
 * for a Retrofit and hands it to the module's provideConciergeNetworkService. The result is
 * checked for null and returned. The singleton scope is only recorded as metadata, and get() keeps
 * no instance between calls.
 */
package com.jalbenex.feature.concierge.di;

import com.jalbenex.feature.concierge.data.network.ConciergeNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class ConciergeModule_ProvideConciergeNetworkServiceFactory implements Factory<ConciergeNetworkService> {
    public ConciergeModule module;
    public Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public ConciergeNetworkService get() {
        // Arguments are evaluated left to right. A Retrofit is therefore obtained before the
        // module is dereferenced, and a null module fails only after that call.
        return provideConciergeNetworkService(this.module, this.retrofitProvider.get());
    }

    public static ConciergeNetworkService provideConciergeNetworkService(ConciergeModule instance, Retrofit retrofit) {
        // A null return from the module method becomes a NullPointerException here rather than a
        // null service.
        return Preconditions.checkNotNullFromProvides(instance.provideConciergeNetworkService(retrofit));
    }
}
