/*
 * Creates the limit repository backed by local storage. It reads a limit DAO, a timeline-fees DAO
 * and a fee DAO from their providers and passes them to the repository constructor. The Singleton
 * scope is only recorded here, and this class does not keep the result.
 */
package com.jalbenex.feature.data.local;

import com.jalbenex.database.features.limit.dao.FeeDao;
import com.jalbenex.database.features.limit.dao.LimitDao;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LimitLocalRepository_Factory implements Factory<LimitLocalRepository> {
  public Provider<LimitDao> limitDaoProvider;

  public Provider<TimelineFeesDao> timelineFeesDaoProvider;

  public Provider<FeeDao> feeDaoProvider;

  @Override
  public LimitLocalRepository get() {
    // Each call fetches all three DAOs again and returns a new repository.
    return newInstance(limitDaoProvider.get(), timelineFeesDaoProvider.get(), feeDaoProvider.get());
  }

  /**
   * Same construction as get, with the three DAOs passed in directly in constructor order.
   */
  public static LimitLocalRepository newInstance(LimitDao limitDao,
      TimelineFeesDao timelineFeesDao, FeeDao feeDao) {
    return new LimitLocalRepository(limitDao, timelineFeesDao, feeDao);
  }
}
