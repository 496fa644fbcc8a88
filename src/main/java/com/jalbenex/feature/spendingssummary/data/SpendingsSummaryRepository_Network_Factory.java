/*
 * Creates the Network variant of SpendingsSummaryRepository from a network service and a Context,
 * each read from its provider when get() runs; every get() call builds a new Network through
 * newInstance.
 */
package com.jalbenex.feature.spendingssummary.data;

import android.content.Context;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository.Network;
import com.jalbenex.feature.spendingssummary.data.network.SpendingsSummaryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendingsSummaryRepository_Network_Factory implements Factory<Network> {
  public Provider<SpendingsSummaryNetworkService> networkServiceProvider;

  public Provider<Context> contextProvider;

  @Override
  public Network get() {
    // Providers are read left to right, network service first; both fields must be set beforehand
    // or this throws NullPointerException.
    return newInstance(networkServiceProvider.get(), contextProvider.get());
  }

  public static Network newInstance(SpendingsSummaryNetworkService networkService, Context context) {
    return new Network(networkService, context);
  }
}
