/*
 * Builds a BIGetLinkedCards from a LydiaBINetworkService and the application Context, reading each
 * from its Provider on every get(). newInstance does the construction and can be called directly
 * with ready values.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BIGetLinkedCards_Factory implements Factory<BIGetLinkedCards> {
  public Provider<LydiaBINetworkService> lydiaNetworkServiceProvider;

  public Provider<Context> contextProvider;

  @Override
  public BIGetLinkedCards get() {
    // A new BIGetLinkedCards comes back on each call, because with empty scope metadata this
    // factory holds no instance.
    return newInstance(lydiaNetworkServiceProvider.get(), contextProvider.get());
  }

  public static BIGetLinkedCards newInstance(LydiaBINetworkService lydiaNetworkService,
      Context context) {
    return new BIGetLinkedCards(lydiaNetworkService, context);
  }
}
