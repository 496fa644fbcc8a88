/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_SummaryRequestFragment.inject calls to inject SummaryRequestFragment.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SummaryRequestFragment_GeneratedInjector {
  void injectFragment(SummaryRequestFragment summaryRequestFragment);
}
