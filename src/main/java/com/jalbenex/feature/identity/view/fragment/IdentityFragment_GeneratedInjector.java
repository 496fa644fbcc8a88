/*
 * Entry point installed in FragmentComponent. Hilt_IdentityFragment casts its component to this
 * interface and calls inject to populate IdentityFragment's injected fields.
 */
package com.jalbenex.feature.identity.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface IdentityFragment_GeneratedInjector {
  void inject(IdentityFragment identityFragment);
}
