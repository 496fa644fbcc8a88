package com.jalbenex.feature.topup.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component so that component can inject the fields of
 * TopUpChooseAmountActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TopUpChooseAmountActivity.class
)
@GeneratedEntryPoint
public interface TopUpChooseAmountActivity_GeneratedInjector {
  void injectChooseAmountActivity(TopUpChooseAmountActivity chooseAmountActivity);
}
