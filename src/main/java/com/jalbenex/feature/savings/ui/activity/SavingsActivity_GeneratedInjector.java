/*
 * Entry point installed in the activity component; after Hilt_SavingsActivity casts the component
 * to this type, its one method fills a SavingsActivity's injected fields.
 */
package com.jalbenex.feature.savings.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SavingsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SavingsActivity_GeneratedInjector {
  void injectSavingsActivity(SavingsActivity activity);
}
