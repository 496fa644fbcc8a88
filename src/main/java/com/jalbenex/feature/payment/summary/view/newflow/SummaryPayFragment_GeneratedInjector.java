/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_SummaryPayFragment.inject uses to inject SummaryPayFragment.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SummaryPayFragment_GeneratedInjector {
  void injectFragment(SummaryPayFragment summaryPayFragment);
}
