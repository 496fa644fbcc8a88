/*
 * Entry point the generated component implements, so Hilt_LydiaCardOrderBottomSheetCarousel can
 * inject the bottom sheet by calling inject with itself.
 */
package com.jalbenex.feature.lydiacardorder.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardOrderBottomSheetCarousel.class
)
@InstallIn({
})
@GeneratedEntryPoint
public interface LydiaCardOrderBottomSheetCarousel_GeneratedInjector {
  void inject(LydiaCardOrderBottomSheetCarousel bottomSheet);
}
