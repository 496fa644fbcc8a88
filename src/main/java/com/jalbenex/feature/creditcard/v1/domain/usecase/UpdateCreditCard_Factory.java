/*
 * Creates UpdateCreditCard use cases: get reads the repository, FeatureSynchronizer and CvvHelper
 * providers in that order, and newInstance passes the three values by position to the
 * UpdateCreditCard constructor.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * One dependency of this binding is requested under the Network qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UpdateCreditCard_Factory implements Factory<UpdateCreditCard> {
  public Provider<CreditCardRepository> repositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<CvvHelper> helperProvider;

  @Override
  public UpdateCreditCard get() {
    // Each call builds a new UpdateCreditCard and asks every provider again, so whether a value is
    // shared or new depends on the scoping of that value's own binding.
    return newInstance(repositoryProvider.get(), synchronizerProvider.get(), helperProvider.get());
  }

  public static UpdateCreditCard newInstance(CreditCardRepository repository,
      FeatureSynchronizer synchronizer, CvvHelper helper) {
    return new UpdateCreditCard(repository, synchronizer, helper);
  }
}
