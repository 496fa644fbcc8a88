/*
 * Creates an ObserveInsuranceInfo around an InsuranceRepository. get() pulls the repository from
 * repositoryProvider and forwards it to newInstance, which constructs a new use case on every
 * call.
 */
package com.jalbenex.feature.insurance.usecase;

import com.jalbenex.feature.insurance.InsuranceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveInsuranceInfo_Factory implements Factory<ObserveInsuranceInfo> {
  public Provider<InsuranceRepository> repositoryProvider;

  @Override
  public ObserveInsuranceInfo get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveInsuranceInfo newInstance(InsuranceRepository repository) {
    return new ObserveInsuranceInfo(repository);
  }
}
