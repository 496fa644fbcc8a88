/*
 * Entry point installed in the activity component; Hilt_ProfileActivity.inject casts the generated
 * component to this type and calls injectActivity to fill ProfileActivity's injected members.
 */
package com.jalbenex.feature.profile.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileActivity.class
)
public interface ProfileActivity_GeneratedInjector {
  void injectActivity(ProfileActivity profileActivity);
}
