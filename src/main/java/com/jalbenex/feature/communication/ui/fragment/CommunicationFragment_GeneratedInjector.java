/*
 * Entry point in the fragment component; Hilt_CommunicationFragment.inject casts its component to
 * this interface and calls injectFragment at most once per fragment instance.
 */
package com.jalbenex.feature.communication.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommunicationFragment.class
)
public interface CommunicationFragment_GeneratedInjector {
  void injectFragment(CommunicationFragment fragment);
}
