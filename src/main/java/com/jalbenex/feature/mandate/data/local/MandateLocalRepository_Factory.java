/*
 * Builds a MandateLocalRepository from two DAO providers: get() takes one MandateDao and one
 * MandateLegacyDao and passes them to the static newInstance, which calls the constructor
 * directly. Both provider fields must be assigned before get() runs, or it throws
 * NullPointerException.
 */
package com.jalbenex.feature.mandate.data.local;

import com.jalbenex.database.features.mandate.dao.MandateDao;
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandateLocalRepository_Factory implements Factory<MandateLocalRepository> {
  public Provider<MandateDao> mandateDaoProvider;

  public Provider<MandateLegacyDao> mandateLegacyDaoProvider;

  @Override
  public MandateLocalRepository get() {
    // Each call asks both providers again and returns a new repository; this class keeps no
    // instance between calls.
    return newInstance(mandateDaoProvider.get(), mandateLegacyDaoProvider.get());
  }

  public static MandateLocalRepository newInstance(MandateDao mandateDao,
      MandateLegacyDao mandateLegacyDao) {
    return new MandateLocalRepository(mandateDao, mandateLegacyDao);
  }
}
