/*
 * Entry point through which the fragment-scoped component fills a
 * CreditLineAdditionalInfoFragment's injected fields; its Hilt base class casts the component to
 * this interface and calls inject once.
 */
package com.jalbenex.feature.creditline.acpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineAdditionalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface CreditLineAdditionalInfoFragment_GeneratedInjector {
  void inject(CreditLineAdditionalInfoFragment creditLineAdditionalInfoFragment);
}
