/*
 * Supplies GetCurrentTokenImpl objects to Dagger by taking an OAuthTokenDao from daoProvider and
 * passing it to the constructor.
 */
package com.jalbenex.feature.oauth.domain.usecase;

import com.jalbenex.database.features.lcore.dao.OAuthTokenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentTokenImpl_Factory implements Factory<GetCurrentTokenImpl> {
  public Provider<OAuthTokenDao> daoProvider;

  @Override
  public GetCurrentTokenImpl get() {
    // daoProvider has to be assigned before this runs. Each call builds a new use case and
    // resolves the DAO at that moment.
    return newInstance(daoProvider.get());
  }

  public static GetCurrentTokenImpl newInstance(OAuthTokenDao dao) {
    return new GetCurrentTokenImpl(dao);
  }
}
