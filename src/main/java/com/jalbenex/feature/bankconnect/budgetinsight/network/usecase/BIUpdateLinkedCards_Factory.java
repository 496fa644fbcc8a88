/*
 * Builds a BIUpdateLinkedCards from a LydiaBINetworkService and a Gson, reading each from its
 * Provider on every get(). The NetworkGson qualifier in the metadata records that the Gson comes
 * from that qualified binding rather than an unqualified one.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import com.google.gson.Gson;
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class BIUpdateLinkedCards_Factory implements Factory<BIUpdateLinkedCards> {
  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public BIUpdateLinkedCards get() {
    return newInstance(lydiaNetworkServiceProvider.get(), gsonProvider.get());
  }

  public static BIUpdateLinkedCards newInstance(LydiaBINetworkService lydiaNetworkService,
      Gson gson) {
    // Builds a new object per call and hands over the Gson reference as received.
    return new BIUpdateLinkedCards(lydiaNetworkService, gson);
  }
}
