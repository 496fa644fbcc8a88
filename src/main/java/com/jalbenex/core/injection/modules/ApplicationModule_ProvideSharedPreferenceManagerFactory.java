/*
 * Builds a SharedPreferencesManager from a Context. get() pulls a Context from contextProvider,
 * then the static helper passes it to ApplicationModule.provideSharedPreferenceManager and rejects
 * a null result.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSharedPreferenceManagerFactory implements Factory<SharedPreferencesManager> {
  public ApplicationModule module;

  // Queried on every get(), so each manager built here receives whatever Context the provider
  // returns at that moment.
  public Provider<Context> contextProvider;

  public static SharedPreferencesManager provideSharedPreferenceManager(ApplicationModule instance,
      Context context) {
    // A null return throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceManager(context));
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferenceManager(module, contextProvider.get());
  }
}
