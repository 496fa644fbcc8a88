/*
 * Creates the Local variant of LydiaCardRepository from two database access objects and a
 * SharedPreferencesManager: LydiaCardDao, DigitizationDao and the preferences manager. get()
 * resolves each provider once per call and passes the results in that order. Without scope
 * metadata, every get() yields a separate Local instance.
 */
package com.jalbenex.feature.lydiacard;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao;
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardRepository_Local_Factory implements Factory<LydiaCardRepository.Local> {
  public Provider<LydiaCardDao> lydiaCardDaoProvider;

  public Provider<DigitizationDao> digitizationDaoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public LydiaCardRepository.Local get() {
    // Each call resolves all three providers anew, so nothing is shared between Local instances
    // unless the providers themselves return shared objects.
    return newInstance(lydiaCardDaoProvider.get(), digitizationDaoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Argument order matches the Local constructor: card DAO, then digitization DAO, then
   * preferences.
   */
  public static LydiaCardRepository.Local newInstance(LydiaCardDao lydiaCardDao,
      DigitizationDao digitizationDao, SharedPreferencesManager sharedPreferencesManager) {
    return new LydiaCardRepository.Local(lydiaCardDao, digitizationDao, sharedPreferencesManager);
  }
}
