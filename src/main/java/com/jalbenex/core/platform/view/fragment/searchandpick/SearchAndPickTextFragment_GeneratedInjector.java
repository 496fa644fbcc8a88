/*
 * Hilt entry point on the fragment component. Hilt_SearchAndPickTextFragment.injectFragment casts
 * the component to this interface and calls its method to fill the fragment's injected members.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchAndPickTextFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchAndPickTextFragment_GeneratedInjector {
    void injectSearchAndPickTextFragment(SearchAndPickTextFragment searchAndPickTextFragment);
}
