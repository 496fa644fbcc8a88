/*
 * Creates a SyncInsuranceInfo that needs two InsuranceRepository values. The metadata records a
 * @Named qualifier, so the two providers can point at different repository bindings. get() reads
 * both providers and passes them to newInstance in field order.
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
public final class SyncInsuranceInfo_Factory implements Factory<SyncInsuranceInfo> {
  public Provider<InsuranceRepository> repositoryProvider;

  /**
   * Second repository source; its value becomes the constructor's second argument.
   */
  public Provider<InsuranceRepository> repository1Provider;

  @Override
  public SyncInsuranceInfo get() {
    // Order matters: repositoryProvider fills the first parameter and repository1Provider the
    // second, and swapping them would swap the repositories.
    return newInstance(repositoryProvider.get(), repository1Provider.get());
  }

  public static SyncInsuranceInfo newInstance(InsuranceRepository repository,
      InsuranceRepository repository1) {
    return new SyncInsuranceInfo(repository, repository1);
  }
}
