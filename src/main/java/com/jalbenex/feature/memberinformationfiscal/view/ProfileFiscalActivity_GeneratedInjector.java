/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_ProfileFiscalActivity.inject() fills the fields of a ProfileFiscalActivity.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFiscalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileFiscalActivity_GeneratedInjector {
  void inject(ProfileFiscalActivity profileFiscalActivity);
}
