/*
 * Builds CreateBeneficiaryIbanImpl objects for Dagger. It pulls two IbanRepository instances from
 * the provider fields and passes them to the constructor in field order. The qualifier metadata
 * names both the Network and the Local bindings.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateBeneficiaryIbanImpl_Factory implements Factory<CreateBeneficiaryIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  public Provider<IbanRepository> secondRepositoryProvider;

  @Override
  public CreateBeneficiaryIbanImpl get() {
    // Both providers are read on each call, so both fields must be assigned beforehand; an unset
    // field throws NullPointerException. Each call yields a new use case rather than a cached one.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static CreateBeneficiaryIbanImpl newInstance(IbanRepository repository,
      IbanRepository secondRepository) {
    return new CreateBeneficiaryIbanImpl(repository, secondRepository);
  }
}
