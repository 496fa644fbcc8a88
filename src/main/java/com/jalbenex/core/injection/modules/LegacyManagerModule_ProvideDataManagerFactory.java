/*
 * Supplies a DataManager from LegacyManagerModule.provideDataManager, feeding it the Context that
 * contextProvider yields and throwing NullPointerException if the module returns null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.feature.legacy.DataManager;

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
public final class LegacyManagerModule_ProvideDataManagerFactory implements Factory<DataManager> {
  // Not set in this class; both this field and contextProvider must be assigned before get() is
  // first called.
  public LegacyManagerModule module;

  public Provider<Context> contextProvider;

  public static DataManager provideDataManager(LegacyManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(context));
  }

  @Override
  public DataManager get() {
    // The Context is fetched before the module runs.
    return provideDataManager(module, contextProvider.get());
  }
}
