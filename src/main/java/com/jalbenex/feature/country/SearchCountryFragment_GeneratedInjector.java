/*
 * Declares the single inject() entry point that Hilt_SearchCountryFragment.injectIfNeeded() calls,
 * after casting its component, to fill a SearchCountryFragment.
 */
package com.jalbenex.feature.country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCountryFragment_GeneratedInjector {
  void inject(SearchCountryFragment searchCountryFragment);
}
