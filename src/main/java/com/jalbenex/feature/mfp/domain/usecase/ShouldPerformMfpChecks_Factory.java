/*
 * Builds ShouldPerformMfpChecks from a Context and an ObserveGatewayConfig use case. get()
 * resolves both and passes them through newInstance to the constructor. The factory holds no state
 * beyond its two provider fields.
 */
package com.jalbenex.feature.mfp.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShouldPerformMfpChecks_Factory implements Factory<ShouldPerformMfpChecks> {
  public Provider<Context> contextProvider;

  /**
   * Supplies the gateway configuration use case. Like contextProvider, it must be set before get()
   * is called, or get() throws a NullPointerException.
   */
  public Provider<ObserveGatewayConfig> configProvider;

  @Override
  public ShouldPerformMfpChecks get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static ShouldPerformMfpChecks newInstance(Context context,
      ObserveGatewayConfig config) {
    return new ShouldPerformMfpChecks(context, config);
  }
}
