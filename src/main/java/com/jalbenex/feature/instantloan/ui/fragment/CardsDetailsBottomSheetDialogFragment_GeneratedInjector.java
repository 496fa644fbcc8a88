/*
 * Declares the entry point that the fragment's Hilt component uses to inject
 * CardsDetailsBottomSheetDialogFragment; the Hilt base class casts its component to this interface
 * and calls inject.
 */
package com.jalbenex.feature.instantloan.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CardsDetailsBottomSheetDialogFragment.class)
@GeneratedEntryPoint
public interface CardsDetailsBottomSheetDialogFragment_GeneratedInjector {
  void inject(CardsDetailsBottomSheetDialogFragment unused);
}
