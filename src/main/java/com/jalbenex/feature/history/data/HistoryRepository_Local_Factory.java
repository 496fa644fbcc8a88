/*
 * Produces HistoryRepository.Local from a RecentHistoryDao and a SharedPreferencesManager: get
 * resolves both providers and newInstance calls the nested class's constructor with them in that
 * order.
 */
package com.jalbenex.feature.history.data;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.history.dao.RecentHistoryDao;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryRepository_Local_Factory implements Factory<HistoryRepository.Local> {
  public Provider<RecentHistoryDao> daoProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  // Nothing is cached here: each call fetches from both providers again and builds a new Local.
  @Override
  public HistoryRepository.Local get() {
    return newInstance(daoProvider.get(), managerProvider.get());
  }

  public static HistoryRepository.Local newInstance(RecentHistoryDao dao, SharedPreferencesManager manager) {
    return new HistoryRepository.Local(dao, manager);
  }
}
