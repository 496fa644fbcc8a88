package com.jalbenex.feature.mandate.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MandatesActivity_GeneratedInjector {
  void inject(MandatesActivity mandatesActivity);
}
