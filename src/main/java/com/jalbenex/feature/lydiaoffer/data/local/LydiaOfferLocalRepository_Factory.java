/*
 * Builds a LydiaOfferLocalRepository for injection by pulling a detail DAO and a DAO from its two
 * providers on each get() call. Both provider fields must be assigned before get() runs, because
 * get() dereferences both.
 */
package com.jalbenex.feature.lydiaoffer.data.local;

import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao;
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferLocalRepository_Factory implements Factory<LydiaOfferLocalRepository> {
  public Provider<LydiaOfferDetailDao> detailDaoProvider;

  public Provider<LydiaOfferDao> daoProvider;

  @Override
  public LydiaOfferLocalRepository get() {
    // The detail DAO goes first here, matching the parameter order of newInstance and the
    // repository constructor.
    return newInstance(detailDaoProvider.get(), daoProvider.get());
  }

  public static LydiaOfferLocalRepository newInstance(LydiaOfferDetailDao detailDao,
      LydiaOfferDao dao) {
    return new LydiaOfferLocalRepository(detailDao, dao);
  }
}
