/*
 * Creates DiscoverRepository.Local instances around a DiscoverDao taken from daoProvider. get()
 * fetches a DAO from the provider on every call, while newInstance lets a caller build one from a
 * DAO it already holds.
 */
package com.jalbenex.feature.discover;

import com.jalbenex.database.features.discover.dao.DiscoverDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverRepository_Local_Factory implements Factory<DiscoverRepository.Local> {
  public Provider<DiscoverDao> daoProvider;

  @Override
  public DiscoverRepository.Local get() {
    return newInstance(daoProvider.get());
  }

  public static DiscoverRepository.Local newInstance(DiscoverDao dao) {
    return new DiscoverRepository.Local(dao);
  }
}
