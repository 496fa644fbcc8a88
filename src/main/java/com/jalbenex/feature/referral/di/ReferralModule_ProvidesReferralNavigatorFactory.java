/*
 * Supplies the ReferralNavigator interface by passing a ReferralNavigatorImpl from implProvider to
 * ReferralModule.providesReferralNavigator; ReferralNavigatorImpl_Factory is one factory that can
 * build that impl.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.ReferralNavigatorImpl;
import com.jalbenex.feature.referral.ui.ReferralNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReferralModule_ProvidesReferralNavigatorFactory implements Factory<ReferralNavigator> {
  public ReferralModule module;

  public Provider<ReferralNavigatorImpl> implProvider;

  @Override
  public ReferralNavigator get() {
    return providesReferralNavigator(module, implProvider.get());
  }

  public static ReferralNavigator providesReferralNavigator(ReferralModule instance,
      ReferralNavigatorImpl impl) {
    // A null result from the module method fails here with a NullPointerException and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralNavigator(impl));
  }
}
