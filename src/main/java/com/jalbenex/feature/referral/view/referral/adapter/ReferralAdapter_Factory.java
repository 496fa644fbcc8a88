/*
 * Builds ReferralAdapter instances for Dagger. get delegates to the static newInstance, which
 * calls the no-argument constructor. The factory has no state, so InstanceHolder keeps one shared
 * factory object.
 */
package com.jalbenex.feature.referral.view.referral.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ReferralAdapter_Factory implements Factory<ReferralAdapter> {
  @Override
  public ReferralAdapter get() {
    return newInstance();
  }

  public static ReferralAdapter newInstance() {
    return new ReferralAdapter();
  }

  public static final class InstanceHolder {
    public static final ReferralAdapter_Factory INSTANCE = new ReferralAdapter_Factory();
  }
}
