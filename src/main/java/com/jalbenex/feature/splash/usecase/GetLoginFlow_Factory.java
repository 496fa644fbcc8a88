/*
 * Creates GetLoginFlow from a FeatureSynchronizer, an ObserveGatewayConfig and a
 * LoginSharedPreferences, each read from its own provider on every get() call.
 */
package com.jalbenex.feature.splash.usecase;

import com.jalbenex.core.preferences.legacy.LoginSharedPreferences;
import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginFlow_Factory implements Factory<GetLoginFlow> {
  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<ObserveGatewayConfig> configProvider;

  public Provider<LoginSharedPreferences> preferencesProvider;

  @Override
  public GetLoginFlow get() {
    // Arguments follow constructor order: synchronizer, config, preferences. newInstance lets
    // tests or other code build the use case without providers.
    return newInstance(synchronizerProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static GetLoginFlow newInstance(FeatureSynchronizer synchronizer,
      ObserveGatewayConfig config, LoginSharedPreferences preferences) {
    return new GetLoginFlow(synchronizer, config, preferences);
  }
}
