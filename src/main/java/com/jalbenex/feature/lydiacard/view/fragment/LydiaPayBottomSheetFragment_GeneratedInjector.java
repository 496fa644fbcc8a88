/*
 * Declares the method Hilt's fragment component implements to inject the pay bottom sheet
 * fragment. @InstallIn puts it on that component, and @OriginatingElement names the fragment it
 * serves.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaPayBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaPayBottomSheetFragment_GeneratedInjector {
  void injectLydiaPayBottomSheetFragment(LydiaPayBottomSheetFragment lydiaPayBottomSheetFragment);
}
