/*
 * Declares the entry point, installed in the fragment component, through which SecurityFragment
 * receives its dependencies; Hilt_SecurityFragment casts its component to this interface and calls
 * inject.
 */
package com.jalbenex.feature.security.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SecurityFragment.class
)
public interface SecurityFragment_GeneratedInjector {
  void inject(SecurityFragment securityFragment);
}
