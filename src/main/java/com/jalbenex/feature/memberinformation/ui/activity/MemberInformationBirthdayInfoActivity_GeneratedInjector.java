/*
 * A Hilt entry point in ActivityComponent. Hilt_MemberInformationBirthdayInfoActivity.inject casts
 * the activity component to this interface and hands the activity over, and Dagger then fills its
 * kycNavigator field.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the following scopes.
 * <ul>
 * <li>{@link dagger.hilt.android.components.ActivityComponent}</li>
 * </ul>
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MemberInformationBirthdayInfoActivity.class
)
public interface MemberInformationBirthdayInfoActivity_GeneratedInjector {
  /**
   * The argument has already been cast by UnsafeCasts in the caller.
   */
  void injectMemberInformationBirthdayInfoActivity(MemberInformationBirthdayInfoActivity unsafeCastedThis);
}
