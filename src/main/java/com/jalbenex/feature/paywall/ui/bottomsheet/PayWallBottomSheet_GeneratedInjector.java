/*
 * Entry point in the fragment component; Hilt_PayWallBottomSheet.inject casts its component to
 * this type to fill the sheet's fields.
 */
package com.jalbenex.feature.paywall.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWallBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayWallBottomSheet_GeneratedInjector {
  void injectPayWallBottomSheet(PayWallBottomSheet payWallBottomSheet);
}
