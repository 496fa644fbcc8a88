/*
 * Supplies PersistTokenImpl objects to Dagger, wiring each one to the OAuthTokenDao taken from
 * daoProvider.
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
public final class PersistTokenImpl_Factory implements Factory<PersistTokenImpl> {
  public Provider<OAuthTokenDao> daoProvider;

  @Override
  public PersistTokenImpl get() {
    // With no scope recorded, every call builds a new PersistTokenImpl, and the DAO is resolved
    // immediately rather than lazily.
    return newInstance(daoProvider.get());
  }

  public static PersistTokenImpl newInstance(OAuthTokenDao dao) {
    return new PersistTokenImpl(dao);
  }
}
