/*
 * Entry point in the activity component that Hilt_KycFormActivity casts its component to, so it
 * can inject the form activity's fields.
 */
package com.jalbenex.feature.kycv3.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycFormActivity_GeneratedInjector {
  void injectFormActivity(KycFormActivity activity);
}
