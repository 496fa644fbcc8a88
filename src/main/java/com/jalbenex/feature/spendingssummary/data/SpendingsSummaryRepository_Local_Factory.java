/*
 * Builds the Local variant of SpendingsSummaryRepository from a Room database, six DAO objects and
 * an Android Context. get() takes one value from each provider, in field order, and hands them to
 * newInstance. newInstance passes them to the Local constructor in that same order. Nothing is
 * cached, so each call to get() creates a new Local.
 */
package com.jalbenex.feature.spendingssummary.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao;
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository.Local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendingsSummaryRepository_Local_Factory implements Factory<Local> {
  // Every provider field must be assigned before get() runs; any field left null makes get() throw
  // NullPointerException.
  public Provider<RoomDatabase> databaseProvider;

  public Provider<SpendingsPeriodsDao> periodsDaoProvider;

  public Provider<SpendingsCategoriesDao> categoriesDaoProvider;

  public Provider<SpendingsCategorizedPeriodDao> categorizedPeriodDaoProvider;

  public Provider<SpendingsConfigDao> configDaoProvider;

  public Provider<SpendingsConfigAccountDao> configAccountDaoProvider;

  public Provider<SpendingsConfigCategoriesDao> configCategoriesDaoProvider;

  // The Context comes from this provider as the last argument; the class's qualifier metadata
  // lists Hilt's ApplicationContext qualifier.
  public Provider<Context> contextProvider;

  @Override
  public Local get() {
    return newInstance(databaseProvider.get(), periodsDaoProvider.get(), categoriesDaoProvider.get(), categorizedPeriodDaoProvider.get(), configDaoProvider.get(), configAccountDaoProvider.get(), configCategoriesDaoProvider.get(), contextProvider.get());
  }

  // Static, so a caller that already holds the dependencies can build a Local without providers;
  // the arguments go straight through in the same order.
  public static Local newInstance(RoomDatabase database, SpendingsPeriodsDao periodsDao,
      SpendingsCategoriesDao categoriesDao, SpendingsCategorizedPeriodDao categorizedPeriodDao,
      SpendingsConfigDao configDao, SpendingsConfigAccountDao configAccountDao,
      SpendingsConfigCategoriesDao configCategoriesDao, Context context) {
    return new Local(database, periodsDao, categoriesDao, categorizedPeriodDao, configDao, configAccountDao, configCategoriesDao, context);
  }
}
