/*
 * Creates ClearDatabase by fetching one LydiaDatabase from databaseProvider on each get() and
 * passing it to the constructor. No qualifier is recorded, so the unqualified database binding
 * supplies it.
 */
package com.jalbenex.feature.splash.usecase;

import com.jalbenex.database.LydiaDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDatabase_Factory implements Factory<ClearDatabase> {
  public Provider<LydiaDatabase> databaseProvider;

  @Override
  public ClearDatabase get() {
    return newInstance(databaseProvider.get());
  }

  public static ClearDatabase newInstance(LydiaDatabase database) {
    return new ClearDatabase(database);
  }
}
