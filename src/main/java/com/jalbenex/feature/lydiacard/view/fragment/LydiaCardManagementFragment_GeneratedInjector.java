/*
 * Declares the injection method that Hilt's fragment component implements for the card management
 * fragment. @InstallIn places it on that component, and @OriginatingElement ties it to the
 * fragment class.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaCardManagementFragment_GeneratedInjector {
  void injectLydiaCardManagementFragment(LydiaCardManagementFragment lydiaCardManagementFragment);
}
