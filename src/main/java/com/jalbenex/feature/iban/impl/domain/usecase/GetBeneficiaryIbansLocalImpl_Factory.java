/*
 * Supplies GetBeneficiaryIbansLocalImpl objects to Dagger. It resolves one IbanRepository from its
 * provider, whose binding the metadata marks as Local, and passes it to the constructor.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBeneficiaryIbansLocalImpl_Factory implements Factory<GetBeneficiaryIbansLocalImpl> {
  public Provider<IbanRepository> repositoryProvider;

  @Override
  public GetBeneficiaryIbansLocalImpl get() {
    // Each call asks the provider again and builds a new use case. repositoryProvider must be set
    // first or a NullPointerException follows.
    return newInstance(repositoryProvider.get());
  }

  public static GetBeneficiaryIbansLocalImpl newInstance(IbanRepository repository) {
    return new GetBeneficiaryIbansLocalImpl(repository);
  }
}
