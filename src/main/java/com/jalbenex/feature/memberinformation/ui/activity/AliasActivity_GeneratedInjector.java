/*
 * Hilt entry point installed in the activity component, through which AliasActivity's injected
 * fields are filled by the generated base activity.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AliasActivity.class
)
public interface AliasActivity_GeneratedInjector {
  void injectAliasActivity(AliasActivity aliasActivity);
}
