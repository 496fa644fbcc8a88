/*
 * Builds the local roulette repository from a RouletteDao, a SharedPreferencesManager and a
 * RouletteTransactionDao. get() fetches each one from its provider and passes them to the
 * constructor through newInstance.
 */
package com.jalbenex.feature.roulette;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.roulette.dao.RouletteDao;
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteRepository_Local_Factory implements Factory<RouletteRepository.Local> {
  public Provider<RouletteDao> daoProvider;

  public Provider<SharedPreferencesManager> preferencesProvider;

  public Provider<RouletteTransactionDao> transactionDaoProvider;

  @Override
  public RouletteRepository.Local get() {
    // The arguments follow the constructor's order (dao, preferences, transactionDao); the
    // providers are read in that same order.
    return newInstance(daoProvider.get(), preferencesProvider.get(), transactionDaoProvider.get());
  }

  public static RouletteRepository.Local newInstance(RouletteDao dao,
      SharedPreferencesManager preferences, RouletteTransactionDao transactionDao) {
    return new RouletteRepository.Local(dao, preferences, transactionDao);
  }
}
