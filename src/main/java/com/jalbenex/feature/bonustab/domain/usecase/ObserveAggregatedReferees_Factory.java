/*
 * Supplies ObserveAggregatedReferees to Dagger, passing a BonusTabRepository and the referral
 * package's ObserveReferees use case to its constructor.
 */
package com.jalbenex.feature.bonustab.domain.usecase;

import com.jalbenex.feature.bonustab.data.BonusTabRepository;
import com.jalbenex.feature.referral.domain.usecase.ObserveReferees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveAggregatedReferees_Factory implements Factory<ObserveAggregatedReferees> {
  public Provider<BonusTabRepository> repositoryProvider;

  /**
   * Comes from the referral feature package; both this and repositoryProvider must be set before
   * get() runs.
   */
  public Provider<ObserveReferees> refereesProvider;

  @Override
  public ObserveAggregatedReferees get() {
    return newInstance(repositoryProvider.get(), refereesProvider.get());
  }

  /**
   * Builds the use case directly when both values are already available.
   */
  public static ObserveAggregatedReferees newInstance(BonusTabRepository repository,
      ObserveReferees referees) {
    return new ObserveAggregatedReferees(repository, referees);
  }
}
