/*
 * Builds the preference DataStore by passing the application Context from contextProvider to the
 * module's providePreferencesDataStore method. get() reads the context on every call, and the
 * static helper throws NullPointerException if the module returns null, so callers never receive a
 * null store.
 */
package com.jalbenex.core.preferences.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PreferencesModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
     /**
      * Both fields start null and must be assigned before get() is called.
      */
     public PreferencesModule module;
     public Provider<Context> contextProvider;

     @Override
     public DataStore<Preferences> get() {
          return providePreferencesDataStore(module, contextProvider.get());
     }

     public static DataStore<Preferences> providePreferencesDataStore(PreferencesModule instance,
          Context context) {
          return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(context));
     }
}
