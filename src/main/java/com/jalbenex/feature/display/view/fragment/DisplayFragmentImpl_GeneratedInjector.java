/*
 * Declares the fragment-component entry point whose injectDisplayFragmentImpl method lets
 * Hilt_DisplayFragmentImpl.inject fill the injected fields of DisplayFragmentImpl.
 */
package com.jalbenex.feature.display.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisplayFragmentImpl.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisplayFragmentImpl_GeneratedInjector {
  void injectDisplayFragmentImpl(DisplayFragmentImpl displayFragmentImpl);
}
