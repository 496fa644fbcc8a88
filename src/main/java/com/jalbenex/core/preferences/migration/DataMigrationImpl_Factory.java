/*
 * Creates a DataMigrationImpl around the SharedPreferencesManager from managerProvider, building a
 * new instance on every get() call with no caching. newInstance builds one directly from a manager
 * the caller already holds.
 */
package com.jalbenex.core.preferences.migration;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataMigrationImpl_Factory implements Factory<DataMigrationImpl> {
     public Provider<SharedPreferencesManager> managerProvider;

     @Override
     public DataMigrationImpl get() {
          return newInstance(managerProvider.get());
     }

     public static DataMigrationImpl newInstance(SharedPreferencesManager manager) {
          return new DataMigrationImpl(manager);
     }
}
