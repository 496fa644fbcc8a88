/*
 * Wraps a RefereesDao in a new ReferralRepository.Local; get() pulls the DAO from daoProvider on
 * each call, and newInstance does the same for a caller that already has a DAO.
 */
package com.jalbenex.feature.referral;

import com.jalbenex.database.features.referral.dao.RefereesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReferralRepository_Local_Factory implements Factory<ReferralRepository.Local> {
  /**
   * No constructor sets this public field, so it must be assigned before get().
   */
  public Provider<RefereesDao> daoProvider;

  @Override
  public ReferralRepository.Local get() {
    return newInstance(daoProvider.get());
  }

  public static ReferralRepository.Local newInstance(RefereesDao dao) {
    return new ReferralRepository.Local(dao);
  }
}
