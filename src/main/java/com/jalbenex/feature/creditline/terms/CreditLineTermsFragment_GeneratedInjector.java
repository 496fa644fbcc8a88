/*
 * Declares a Hilt entry point in the fragment component; Hilt_CreditLineTermsFragment casts its
 * component to this type and calls inject to fill CreditLineTermsFragment's fields.
 */
package com.jalbenex.feature.creditline.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditLineTermsFragment_GeneratedInjector {
  void inject(CreditLineTermsFragment fragment);
}
