/*
 * Builds the SpendingsSummaryNetworkService from a Retrofit instance. get() takes a Retrofit from
 * retrofitProvider and passes it with the module to the static method. That method delegates to
 * the module's provide method and rejects a null result.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.data.network.SpendingsSummaryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is metadata only; get() holds no cached service and calls the module each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSpendingsSummaryNetworkServiceFactory implements Factory<SpendingsSummaryNetworkService> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public SpendingsSummaryNetworkService get() {
    return provideSpendingsSummaryNetworkService(module, retrofitProvider.get());
  }

  public static SpendingsSummaryNetworkService provideSpendingsSummaryNetworkService(
      SpendingsSummaryModuleSingleton instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingsSummaryNetworkService(retrofit));
  }
}
