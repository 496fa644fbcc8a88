/*
 * Entry point installed in the ActivityComponent. Hilt_BIDecoupledActivity.inject() casts the
 * activity's generated component to this interface and calls injectDecoupledActivity to fill the
 * activity's injected members.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BIDecoupledActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BIDecoupledActivity_GeneratedInjector {
  void injectDecoupledActivity(BIDecoupledActivity biDecoupledActivity);
}
