/*
 * Entry point in the activity component. Hilt_SummaryCashbackCardLayout casts its view component
 * to this type so that injectSummaryCashbackCardLayout fills the layout's fields.
 */
package com.jalbenex.feature.cashback.ui.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryCashbackCardLayout.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SummaryCashbackCardLayout_GeneratedInjector {
  void injectSummaryCashbackCardLayout(SummaryCashbackCardLayout summaryCashbackCardLayout);
}
