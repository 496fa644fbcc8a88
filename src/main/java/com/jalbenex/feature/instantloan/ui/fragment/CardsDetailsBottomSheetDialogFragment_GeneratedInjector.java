package com.jalbenex.feature.instantloan.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CardsDetailsBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Implemented by the component; the fragment casts its component to this to inject itself.
   */
  void inject(CardsDetailsBottomSheetDialogFragment unused);
}
