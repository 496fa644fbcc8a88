/*
 * Activity-component entry point that Hilt_SavingAccountActivity casts its component to; its
 * single method fills a SavingAccountActivity's fields.
 */
package com.jalbenex.feature.account.view.v2.saving;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SavingAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavingAccountActivity_GeneratedInjector {
  void injectSavingAccountActivity(SavingAccountActivity savingAccountActivity);
}
