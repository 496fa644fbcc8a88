/*
 * Entry point installed in Hilt's FragmentComponent. Casting that component to this interface and
 * calling injectFragment fills the fragment's injected fields, which is what
 * Hilt_AddressSearchFragment.injectIfNecessary does.
 */
package com.jalbenex.feature.address.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressSearchFragment_GeneratedInjector {
  void injectFragment(AddressSearchFragment addressSearchFragment);
}
