/*
 * Declares the inject method that FragmentComponent implements, so Hilt_DiscoverFragment can cast
 * its component to this type and fill the fragment's injected fields in one call.
 */
package com.jalbenex.feature.humanbanking.bank.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverFragment_GeneratedInjector {
  void inject(DiscoverFragment discoverFragment);
}
