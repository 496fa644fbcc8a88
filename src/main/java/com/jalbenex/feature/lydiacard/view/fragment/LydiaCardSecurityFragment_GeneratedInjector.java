/*
 * Gives Hilt's fragment component a method for injecting the card security fragment. The component
 * supplies the body, and @OriginatingElement links this entry point back to that fragment class.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardSecurityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaCardSecurityFragment_GeneratedInjector {
  void injectLydiaCardSecurityFragment(LydiaCardSecurityFragment lydiaCardSecurityFragment);
}
