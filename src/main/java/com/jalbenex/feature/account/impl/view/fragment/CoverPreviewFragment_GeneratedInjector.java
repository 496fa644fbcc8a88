/*
 * Declares the Hilt entry point in the fragment component whose single method injects a
 * CoverPreviewFragment.
 */
package com.jalbenex.feature.account.impl.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoverPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverPreviewFragment_GeneratedInjector {
  void injectCoverPreviewFragment(CoverPreviewFragment coverPreviewFragment);
}
