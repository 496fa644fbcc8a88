/*
 * Supplies the AppConfig built by BankAppConfigModule.provideAppConfig. get() forwards the stored
 * module to the static helper, which rejects a null config.
 */
package com.jalbenex.core.injection.modules;

import com.jalbenex.core.appconfig.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankAppConfigModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  // Must be assigned before get() is called; nothing in this class sets it.
  public BankAppConfigModule module;

  public static AppConfig provideAppConfig(BankAppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module);
  }
}
