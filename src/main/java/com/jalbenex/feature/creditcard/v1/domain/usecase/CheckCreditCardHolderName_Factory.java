/*
 * Creates CheckCreditCardHolderName use cases: get takes a CreditCardRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor, so each get call
 * builds a new object.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The repository dependency is requested under the Network qualifier, so the repository binding
 * with that annotation is the one used.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class CheckCreditCardHolderName_Factory implements Factory<CheckCreditCardHolderName> {
  public Provider<CreditCardRepository> repositoryProvider;

  @Override
  public CheckCreditCardHolderName get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckCreditCardHolderName newInstance(CreditCardRepository repository) {
    return new CheckCreditCardHolderName(repository);
  }
}
