/*
 * Declares a Dagger Hilt entry point, installed in the activity component, through which that
 * component injects the members of an ElectrumInterstitialBottomSheetComposeActivity when
 * injectInterstitialBottomSheetActivity is called.
 */
package com.jalbenex.feature.styleguide.view.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumInterstitialBottomSheetComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumInterstitialBottomSheetComposeActivity_GeneratedInjector {
  void injectInterstitialBottomSheetActivity(ElectrumInterstitialBottomSheetComposeActivity arg0);
}
