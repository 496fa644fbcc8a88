/*
 * Entry point installed in the activity component; Hilt_CashbackInitActivity casts its component
 * to this type so that injectCashbackInitActivity fills the activity's fields.
 */
package com.jalbenex.feature.cashback.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashbackInitActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CashbackInitActivity_GeneratedInjector {
  void injectCashbackInitActivity(CashbackInitActivity cashbackInitActivity);
}
