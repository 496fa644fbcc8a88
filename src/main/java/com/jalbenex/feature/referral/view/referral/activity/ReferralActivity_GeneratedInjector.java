/*
 * Entry point in the activity component that Hilt_ReferralActivity.inject() casts to and calls to
 * fill a ReferralActivity's fields.
 */
package com.jalbenex.feature.referral.view.referral.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReferralActivity.class
)
@GeneratedEntryPoint
public interface ReferralActivity_GeneratedInjector {
  void inject(ReferralActivity referralActivity);
}
