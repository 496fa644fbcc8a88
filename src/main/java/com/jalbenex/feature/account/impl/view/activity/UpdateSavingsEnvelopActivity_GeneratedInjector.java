/*
 * Declares the Hilt entry point, installed in the activity component, that the activity's
 * component implements so it can inject an UpdateSavingsEnvelopActivity passed to it.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateSavingsEnvelopActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateSavingsEnvelopActivity_GeneratedInjector {
  void injectUpdateSavingsEnvelopActivity(UpdateSavingsEnvelopActivity updateSavingsEnvelopActivity);
}
