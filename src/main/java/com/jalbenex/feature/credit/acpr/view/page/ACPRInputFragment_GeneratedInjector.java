/*
 * Declares the entry point the fragment component uses to inject an ACPRInputFragment;
 * Hilt_ACPRInputFragment.inject() casts its component to this type and calls it once.
 */
package com.jalbenex.feature.credit.acpr.view.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ACPRInputFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ACPRInputFragment_GeneratedInjector {
    void injectACPRInputFragment(ACPRInputFragment fragment);
}
