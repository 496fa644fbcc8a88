/*
 * Activity-component entry point; Hilt_SubAccountChooseAmountActivity casts its component to this
 * interface and calls its method to fill a SubAccountChooseAmountActivity's fields.
 */
package com.jalbenex.feature.account.view.v2.sub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SubAccountChooseAmountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubAccountChooseAmountActivity_GeneratedInjector {
  void injectSubAccountChooseAmountActivity(
      SubAccountChooseAmountActivity subAccountChooseAmountActivity);
}
