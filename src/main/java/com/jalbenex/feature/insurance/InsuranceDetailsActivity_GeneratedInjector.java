/*
 * Entry point installed in ActivityComponent. Hilt_InsuranceDetailsActivity casts its component to
 * this type and calls inject with the activity.
 */
package com.jalbenex.feature.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsuranceDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InsuranceDetailsActivity_GeneratedInjector {
  void inject(InsuranceDetailsActivity InsuranceDetailsActivity);
}
