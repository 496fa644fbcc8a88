/*
 * Declares the entry point through which the fragment component injects an
 * ACPROccupationsFragment; Hilt_ACPROccupationsFragment.inject() casts its component to this type
 * and invokes it once.
 */
package com.jalbenex.feature.credit.acpr.view.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ACPROccupationsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ACPROccupationsFragment_GeneratedInjector {
    void injectACPROccupationsFragment(ACPROccupationsFragment fragment);
}
