/*
 * Builds a CharityLocalRepository for Dagger by reading a CharityDao from daoProvider and passing
 * it to the constructor through newInstance.
 */
package com.jalbenex.feature.charity.data.local;

import com.jalbenex.database.features.charity.dao.CharityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CharityLocalRepository_Factory implements Factory<CharityLocalRepository> {
  /**
   * This field is not assigned here, so it must be set before get() is called; if it is still
   * null, get() throws NullPointerException.
   */
  public Provider<CharityDao> daoProvider;

  @Override
  public CharityLocalRepository get() {
    return newInstance(daoProvider.get());
  }

  public static CharityLocalRepository newInstance(CharityDao dao) {
    return new CharityLocalRepository(dao);
  }
}
