/*
 * Declares the entry point, installed in ActivityComponent, through which each activity component
 * injects the members of a MoneyPotInitActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyPotInitActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MoneyPotInitActivity_GeneratedInjector {
  void inject(MoneyPotInitActivity moneyPotInitActivity);
}
