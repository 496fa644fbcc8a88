/*
 * Builds LimitsNavigatorImpl objects for injection: each get() pulls one KycNavigator from
 * kycNavigatorProvider and passes it through newInstance() to the constructor.
 */
package com.jalbenex.feature.ui.navigator;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsNavigatorImpl_Factory implements Factory<LimitsNavigatorImpl> {
  /**
   * get() dereferences this provider, so it has to be assigned before the first get() call.
   */
  public Provider<KycNavigator> kycNavigatorProvider;

  @Override
  public LimitsNavigatorImpl get() {
    return newInstance(kycNavigatorProvider.get());
  }

  /**
   * Static so a caller that already holds a KycNavigator can build the navigator without a factory
   * instance.
   */
  public static LimitsNavigatorImpl newInstance(KycNavigator kycNavigator) {
    return new LimitsNavigatorImpl(kycNavigator);
  }
}
