/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_LydiaLoansPaymentFragment.inject() hands a LydiaLoansPaymentFragment over for field
 * injection.
 */
package com.jalbenex.feature.lydialoans.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LydiaLoansPaymentFragment.class
)
public interface LydiaLoansPaymentFragment_GeneratedInjector {
  void injectFragment(LydiaLoansPaymentFragment fragment);
}
