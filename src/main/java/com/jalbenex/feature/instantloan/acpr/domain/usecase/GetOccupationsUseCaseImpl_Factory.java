/*
 * Supplies GetOccupationsUseCaseImpl objects to Dagger: get pulls an ACPRRepository from
 * repositoryProvider and newInstance wraps it in a new use case.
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
public final class GetOccupationsUseCaseImpl_Factory implements Factory<GetOccupationsUseCaseImpl> {
  public Provider<ACPRRepository> repositoryProvider;

  @Override
  public GetOccupationsUseCaseImpl get() {
    // Each call builds a fresh instance; repositoryProvider must be set beforehand or this throws
    // NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static GetOccupationsUseCaseImpl newInstance(ACPRRepository repository) {
    return new GetOccupationsUseCaseImpl(repository);
  }
}
