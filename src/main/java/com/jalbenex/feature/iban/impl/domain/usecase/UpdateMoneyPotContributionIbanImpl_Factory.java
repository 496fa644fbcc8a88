/*
 * Supplies UpdateMoneyPotContributionIbanImpl objects to Dagger. It wraps a single IbanRepository
 * provider, whose binding the metadata marks as Network, and passes the resolved repository to the
 * constructor.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateMoneyPotContributionIbanImpl_Factory implements Factory<UpdateMoneyPotContributionIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  @Override
  public UpdateMoneyPotContributionIbanImpl get() {
    // The provider is queried on every call, so each get() returns a new use case.
    // repositoryProvider must be assigned first.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMoneyPotContributionIbanImpl newInstance(IbanRepository repository) {
    return new UpdateMoneyPotContributionIbanImpl(repository);
  }
}
