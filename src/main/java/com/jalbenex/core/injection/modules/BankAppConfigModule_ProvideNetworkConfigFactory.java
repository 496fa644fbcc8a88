/*
 * Supplies a NetworkConfig from a Context taken from contextProvider, with a null result refused
 * by checkNotNullFromProvides.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.network.config.NetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankAppConfigModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  public BankAppConfigModule module;

  public Provider<Context> contextProvider;

  public static NetworkConfig provideNetworkConfig(BankAppConfigModule instance, Context context) {
    // The module method called is getNetworkConfig, not provideNetworkConfig, so renaming that
    // module method breaks this call.
    return Preconditions.checkNotNullFromProvides(instance.getNetworkConfig(context));
  }

  // Unscoped: each call asks the module again with a freshly fetched Context.
  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(module, contextProvider.get());
  }
}
