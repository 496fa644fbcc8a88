/*
 * Builds UpdateBeneficiaryIbanImpl objects for Dagger. Two IbanRepository providers are resolved
 * and handed to the constructor as repository then secondRepository. The qualifier metadata lists
 * both the Network and the Local bindings.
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
public final class UpdateBeneficiaryIbanImpl_Factory implements Factory<UpdateBeneficiaryIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  public Provider<IbanRepository> secondRepositoryProvider;

  @Override
  public UpdateBeneficiaryIbanImpl get() {
    // Reads both provider fields on each call and returns a new use case every time. Both fields
    // must be assigned before get() is called.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static UpdateBeneficiaryIbanImpl newInstance(IbanRepository repository,
      IbanRepository secondRepository) {
    return new UpdateBeneficiaryIbanImpl(repository, secondRepository);
  }
}
