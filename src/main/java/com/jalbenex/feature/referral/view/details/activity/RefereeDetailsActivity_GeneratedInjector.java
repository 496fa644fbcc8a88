/*
 * Entry point in the activity component: Hilt_RefereeDetailsActivity.inject() casts the component
 * to this interface and calls inject to fill a RefereeDetailsActivity's fields.
 */
package com.jalbenex.feature.referral.view.details.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RefereeDetailsActivity.class
)
@GeneratedEntryPoint
public interface RefereeDetailsActivity_GeneratedInjector {
  void inject(RefereeDetailsActivity refereeDetailsActivity);
}
