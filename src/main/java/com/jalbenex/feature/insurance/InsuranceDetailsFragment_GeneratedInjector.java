/*
 * Entry point installed in FragmentComponent, not ActivityComponent. Hilt_InsuranceDetailsFragment
 * casts its fragment component to this type to call inject.
 */
package com.jalbenex.feature.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsuranceDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsuranceDetailsFragment_GeneratedInjector {
  void inject(InsuranceDetailsFragment InsuranceDetailsFragment);
}
