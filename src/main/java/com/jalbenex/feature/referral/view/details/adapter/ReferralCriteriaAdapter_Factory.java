/*
 * Creates ReferralCriteriaAdapter objects with no dependencies. get() builds a new adapter on
 * every call, so the activity-scope metadata is applied by the component that caches the result,
 * not here.
 */
package com.jalbenex.feature.referral.view.details.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ReferralCriteriaAdapter_Factory implements Factory<ReferralCriteriaAdapter> {
  @Override
  public ReferralCriteriaAdapter get() {
    return newInstance();
  }

  public static ReferralCriteriaAdapter newInstance() {
    return new ReferralCriteriaAdapter();
  }

  /**
   * The factory holds no state, so this one shared instance can serve every request.
   */
  public static final class InstanceHolder {
    public static final ReferralCriteriaAdapter_Factory INSTANCE = new ReferralCriteriaAdapter_Factory();
  }
}
