/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected fields of a MemberInformationNameFormActivity.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberInformationNameFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberInformationNameFormActivity_GeneratedInjector {
  /**
   * The component's implementation of this method performs the field injection for the given
   * activity.
   */
  void injectMemberInformationNameFormActivity(
      MemberInformationNameFormActivity memberInformationNameFormActivity);
}
