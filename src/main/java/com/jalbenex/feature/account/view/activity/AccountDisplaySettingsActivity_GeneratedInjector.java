/*
 * Declares the entry point, installed in ActivityComponent, through which each activity component
 * performs member injection on an AccountDisplaySettingsActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDisplaySettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountDisplaySettingsActivity_GeneratedInjector {
  void inject(AccountDisplaySettingsActivity accountDisplaySettingsActivity);
}
