/*
 * Creates a new ReferralNavigatorImpl through its no-argument constructor on every get() call; the
 * factory keeps no state.
 */
package com.jalbenex.feature.referral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReferralNavigatorImpl_Factory implements Factory<ReferralNavigatorImpl> {
  @Override
  public ReferralNavigatorImpl get() {
    return newInstance();
  }

  public static ReferralNavigatorImpl newInstance() {
    return new ReferralNavigatorImpl();
  }

  /**
   * A single stateless factory instance, created when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final ReferralNavigatorImpl_Factory INSTANCE = new ReferralNavigatorImpl_Factory();
  }
}
