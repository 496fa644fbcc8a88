/*
 * Declares the entry point that the fragment-scoped Hilt component implements to fill the
 * checkpoint fragment's injected fields.
 */
package com.jalbenex.feature.creditline.checkpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditLineCheckPointFragment.class
)
public interface CreditLineCheckPointFragment_GeneratedInjector {
  /**
   * Called through injectIfNeeded in Hilt_CreditLineCheckPointFragment, which runs it at most once
   * per fragment instance.
   */
  void inject(CreditLineCheckPointFragment creditLineCheckPointFragment);
}
