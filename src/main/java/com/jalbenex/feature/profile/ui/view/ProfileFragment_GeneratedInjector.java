/*
 * Entry point installed in the fragment component; Hilt_ProfileFragment.inject casts the generated
 * component to this type and calls injectFragment to fill ProfileFragment's injected fields.
 */
package com.jalbenex.feature.profile.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
public interface ProfileFragment_GeneratedInjector {
  void injectFragment(ProfileFragment profileFragment);
}
