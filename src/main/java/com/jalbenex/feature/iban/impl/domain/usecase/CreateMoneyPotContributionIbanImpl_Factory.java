/*
 * Supplies CreateMoneyPotContributionIbanImpl objects to Dagger by wrapping a single
 * IbanRepository provider, whose binding the metadata marks with the Network qualifier.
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
public final class CreateMoneyPotContributionIbanImpl_Factory implements Factory<CreateMoneyPotContributionIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  @Override
  public CreateMoneyPotContributionIbanImpl get() {
    // The provider is queried on every call, so each get() returns a new use case.
    // repositoryProvider must be assigned before the first call.
    return newInstance(repositoryProvider.get());
  }

  public static CreateMoneyPotContributionIbanImpl newInstance(IbanRepository repository) {
    return new CreateMoneyPotContributionIbanImpl(repository);
  }
}
