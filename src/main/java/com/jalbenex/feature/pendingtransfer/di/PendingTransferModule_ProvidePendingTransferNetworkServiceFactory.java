/*
 * Creates the PendingTransferNetworkService binding from the shared Retrofit instance by way of
 * the module's providePendingTransferNetworkService.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.data.network.service.PendingTransferNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope lets the component hold one service, so the module method runs only when the
 * component first asks for it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvidePendingTransferNetworkServiceFactory implements Factory<PendingTransferNetworkService> {
  public PendingTransferModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public PendingTransferNetworkService get() {
    return providePendingTransferNetworkService(module, retrofitProvider.get());
  }

  public static PendingTransferNetworkService providePendingTransferNetworkService(
      PendingTransferModule instance, Retrofit retrofit) {
    // The created service must be non-null or this check fails.
    return Preconditions.checkNotNullFromProvides(instance.providePendingTransferNetworkService(retrofit));
  }
}
