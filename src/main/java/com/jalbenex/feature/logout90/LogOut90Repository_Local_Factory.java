/*
 * Builds LogOut90Repository.Local around a LastStrongAuthDao: get() reads the DAO from its
 * provider, and newInstance passes it to the Local constructor. The provider field must be
 * assigned before get() is called.
 */
package com.jalbenex.feature.logout90;

import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogOut90Repository_Local_Factory implements Factory<LogOut90Repository.Local> {
  public Provider<LastStrongAuthDao> lastStrongAuthDaoProvider;

  @Override
  public LogOut90Repository.Local get() {
    return newInstance(lastStrongAuthDaoProvider.get());
  }

  public static LogOut90Repository.Local newInstance(LastStrongAuthDao lastStrongAuthDao) {
    return new LogOut90Repository.Local(lastStrongAuthDao);
  }
}
