/*
 * Supplies a DataStorePreferenceStorage by passing the preference DataStore from storeProvider to
 * the module's provideDataStorePreferenceStorage method. get() fetches the store on every call and
 * delegates to the static helper, which throws NullPointerException if the module returns null.
 */
package com.jalbenex.core.preferences.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferencesModule_ProvideDataStorePreferenceStorageFactory implements Factory<DataStorePreferenceStorage> {
     /**
      * Neither field is set in this class, so both must be assigned before get() is called, or
      * get() throws NullPointerException.
      */
     public PreferencesModule module;
     public Provider<DataStore<Preferences>> storeProvider;

     @Override
     public DataStorePreferenceStorage get() {
          return provideDataStorePreferenceStorage(module, storeProvider.get());
     }

     public static DataStorePreferenceStorage provideDataStorePreferenceStorage(
          PreferencesModule instance, DataStore<Preferences> store) {
          return Preconditions.checkNotNullFromProvides(instance.provideDataStorePreferenceStorage(store));
     }
}
