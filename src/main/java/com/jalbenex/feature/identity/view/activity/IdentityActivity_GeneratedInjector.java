package com.jalbenex.feature.identity.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface IdentityActivity_GeneratedInjector {
  /**
   * Implemented by the generated component; sets the activity's injected fields, such as tracker.
   */
  void inject(IdentityActivity identityActivity);
}
