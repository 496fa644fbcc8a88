/*
 * Creates DeleteCreditCard use cases: get reads the service, application Context,
 * FeatureSynchronizer and CvvHelper providers in that order, and newInstance passes the four
 * values to the DeleteCreditCard constructor in the same order.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier here applies to the Context that comes from contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeleteCreditCard_Factory implements Factory<DeleteCreditCard> {
  public Provider<CreditCardNetworkService> serviceProvider;

  public Provider<Context> contextProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<CvvHelper> helperProvider;

  @Override
  public DeleteCreditCard get() {
    // All four providers are queried on every call and a new DeleteCreditCard is returned each
    // time; if any provider field is still null, this throws NullPointerException.
    return newInstance(serviceProvider.get(), contextProvider.get(), synchronizerProvider.get(), helperProvider.get());
  }

  public static DeleteCreditCard newInstance(CreditCardNetworkService service, Context context,
      FeatureSynchronizer synchronizer, CvvHelper helper) {
    return new DeleteCreditCard(service, context, synchronizer, helper);
  }
}
