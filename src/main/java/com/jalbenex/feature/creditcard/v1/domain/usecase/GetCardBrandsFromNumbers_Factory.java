/*
 * Creates GetCardBrandsFromNumbers use cases: get takes a CreditCardRepository from
 * repositoryProvider and newInstance passes it to the constructor, giving a new object on each
 * call.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The repository is requested under the Network qualifier, so the binding used is the one marked
 * with that annotation.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class GetCardBrandsFromNumbers_Factory implements Factory<GetCardBrandsFromNumbers> {
  public Provider<CreditCardRepository> repositoryProvider;

  @Override
  public GetCardBrandsFromNumbers get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardBrandsFromNumbers newInstance(CreditCardRepository repository) {
    return new GetCardBrandsFromNumbers(repository);
  }
}
