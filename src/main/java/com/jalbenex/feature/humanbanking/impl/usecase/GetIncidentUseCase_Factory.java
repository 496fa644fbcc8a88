/*
 * Creates GetIncidentUseCase objects for Dagger. get() takes a HumanBankingRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor. Other code can call
 * newInstance directly to skip the provider.
 */
package com.jalbenex.feature.humanbanking.impl.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetIncidentUseCase_Factory implements Factory<GetIncidentUseCase> {
  // This must be set before get() is called. It is read on each call, so every get() builds a new
  // use case.
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public GetIncidentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIncidentUseCase newInstance(HumanBankingRepository repository) {
    return new GetIncidentUseCase(repository);
  }
}
