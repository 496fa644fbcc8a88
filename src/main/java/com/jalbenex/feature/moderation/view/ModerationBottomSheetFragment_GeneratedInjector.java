/*
 * Entry point installed in FragmentComponent. Hilt_ModerationBottomSheetFragment.inject() casts
 * its component to this type and calls its single method.
 */
package com.jalbenex.feature.moderation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModerationBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModerationBottomSheetFragment_GeneratedInjector {
  void injectModerationBottomSheetFragment(ModerationBottomSheetFragment moderationBottomSheetFragment);
}
