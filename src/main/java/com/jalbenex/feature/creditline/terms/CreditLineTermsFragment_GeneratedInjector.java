package com.jalbenex.feature.creditline.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the component implements so this fragment can receive its injected fields.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CreditLineTermsFragment_GeneratedInjector {
  void inject(CreditLineTermsFragment fragment);
}
