package com.jalbenex.feature.pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that Hilt_CheckAuthActivity uses to inject fields into CheckAuthActivity.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface CheckAuthActivity_GeneratedInjector {
  void injectActivity(CheckAuthActivity checkAuthActivity);
}
