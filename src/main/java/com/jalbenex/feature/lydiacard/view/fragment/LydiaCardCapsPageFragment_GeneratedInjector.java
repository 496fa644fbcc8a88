/*
 * Hilt entry point, installed in FragmentComponent, whose one method injects the caps page
 * fragment.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.fragment.LydiaCardCapsPageFragment
 */
@OriginatingElement(topLevelClass = LydiaCardCapsPageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaCardCapsPageFragment_GeneratedInjector {
  /**
   * Hilt_LydiaCardCapsPageFragment calls this, guarded by its injected flag, once the fragment
   * attaches.
   */
  void injectCapsPageFragment(LydiaCardCapsPageFragment lydiaCardCapsPageFragment);
}
