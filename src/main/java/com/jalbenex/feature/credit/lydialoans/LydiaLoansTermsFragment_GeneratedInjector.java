/*
 * Entry point installed in FragmentComponent; Hilt_LydiaLoansTermsFragment casts the object
 * returned by generatedComponent() to this interface and calls inject to fill the fragment's
 * fields.
 */
package com.jalbenex.feature.credit.lydialoans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaLoansTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LydiaLoansTermsFragment_GeneratedInjector {
  void inject(LydiaLoansTermsFragment fragment);
}
