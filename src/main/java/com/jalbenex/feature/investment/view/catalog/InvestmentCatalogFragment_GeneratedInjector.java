/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_InvestmentCatalogFragment.inject hands an InvestmentCatalogFragment over for field
 * injection.
 */
package com.jalbenex.feature.investment.view.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentCatalogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestmentCatalogFragment_GeneratedInjector {
  void injectFragment(InvestmentCatalogFragment investmentCatalogFragment);
}
