/*
 * Hilt entry point installed in the fragment component. Its one method injects a
 * SpendingsCategoriesBottomSheet, and the base sheet's inject casts its generated component to
 * this type to call it.
 */
package com.jalbenex.feature.spendingssummary.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SpendingsCategoriesBottomSheet.class
)
@InstallIn(FragmentComponent.class)
public interface SpendingsCategoriesBottomSheet_GeneratedInjector {
  void injectBottomSheet(SpendingsCategoriesBottomSheet bottomSheet);
}
