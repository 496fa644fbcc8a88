/*
 * Declares the injection method that Hilt's fragment component implements; Hilt_ConciergeFragment
 * casts its generated component to this interface to fill ConciergeFragment's injected fields.
 */
package com.jalbenex.feature.concierge.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for Hilt. */
@OriginatingElement(
    topLevelClass = ConciergeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ConciergeFragment_GeneratedInjector {
  void inject(ConciergeFragment conciergeFragment);
}
