/*
 * Supplies BonusTabRepository.Local to Dagger: get() pulls a SharedPreferencesManager and a
 * BonusRefereesDao from the two providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.bonustab.data;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabRepository_Local_Factory implements Factory<BonusTabRepository.Local> {
  /**
   * Both provider fields must be set before get(), which dereferences them without a null check.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<BonusRefereesDao> bonusRefereesDaoProvider;

  @Override
  public BonusTabRepository.Local get() {
    return newInstance(sharedPreferencesManagerProvider.get(), bonusRefereesDaoProvider.get());
  }

  /**
   * Lets a caller build the object directly when both values are already at hand, without
   * providers.
   */
  public static BonusTabRepository.Local newInstance(
      SharedPreferencesManager sharedPreferencesManager, BonusRefereesDao bonusRefereesDao) {
    return new BonusTabRepository.Local(sharedPreferencesManager, bonusRefereesDao);
  }
}
