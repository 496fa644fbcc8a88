/*
 * Creates AddCreditCard use cases: get draws a service, a Context and a FeatureSynchronizer from
 * its three providers, in that order, and newInstance passes them unchanged to the AddCreditCard
 * constructor.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier listed here means the Context arriving through contextProvider is the one bound as
 * ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddCreditCard_Factory implements Factory<AddCreditCard> {
  public Provider<CreditCardNetworkService> serviceProvider;

  public Provider<Context> contextProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public AddCreditCard get() {
    // Nothing is cached between calls, so every call asks all three providers again and returns a
    // new AddCreditCard.
    return newInstance(serviceProvider.get(), contextProvider.get(), synchronizerProvider.get());
  }

  public static AddCreditCard newInstance(CreditCardNetworkService service, Context context,
      FeatureSynchronizer synchronizer) {
    return new AddCreditCard(service, context, synchronizer);
  }
}
