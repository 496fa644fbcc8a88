/*
 * Builds ABTestingRepository.Local from an ABTestingKeyValueDao fetched through
 * keyValueDaoProvider. get() delegates to the static newInstance, which can also be called
 * directly with a DAO.
 */
package com.jalbenex.feature.abtesting;

import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ABTestingRepository_Local_Factory implements Factory<ABTestingRepository.Local> {
  public Provider<ABTestingKeyValueDao> keyValueDaoProvider;

  @Override
  public ABTestingRepository.Local get() {
    // get() keeps no instance, so each call constructs a new Local. keyValueDaoProvider must be
    // set first.
    return newInstance(keyValueDaoProvider.get());
  }

  public static ABTestingRepository.Local newInstance(ABTestingKeyValueDao keyValueDao) {
    return new ABTestingRepository.Local(keyValueDao);
  }
}
