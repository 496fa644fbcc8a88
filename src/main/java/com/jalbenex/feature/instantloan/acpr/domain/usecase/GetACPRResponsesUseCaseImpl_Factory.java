/*
 * Supplies GetACPRResponsesUseCaseImpl objects to Dagger by pulling an ACPRRepository from
 * repositoryProvider on each get and passing it to the constructor via newInstance.
 */
package com.jalbenex.feature.instantloan.acpr.domain.usecase;

import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetACPRResponsesUseCaseImpl_Factory implements Factory<GetACPRResponsesUseCaseImpl> {
  public Provider<ACPRRepository> repositoryProvider;

  @Override
  public GetACPRResponsesUseCaseImpl get() {
    // No caching happens here: each get builds a fresh use case around whatever repository the
    // provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static GetACPRResponsesUseCaseImpl newInstance(ACPRRepository repository) {
    return new GetACPRResponsesUseCaseImpl(repository);
  }
}
