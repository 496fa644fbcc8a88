/*
 * Entry point installed in Hilt's fragment component for the limit-update bottom sheet fragment.
 * The component implements this single inject method, so calling it through the component fills
 * that fragment's injected members.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardUpdateLimitBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaCardUpdateLimitBottomSheetFragment_GeneratedInjector {
  void injectLydiaCardUpdateLimitBottomSheetFragment(
      LydiaCardUpdateLimitBottomSheetFragment lydiaCardUpdateLimitBottomSheetFragment);
}
