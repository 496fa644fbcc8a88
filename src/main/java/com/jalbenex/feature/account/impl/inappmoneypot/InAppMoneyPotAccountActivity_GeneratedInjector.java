package com.jalbenex.feature.account.impl.inappmoneypot;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point whose single method fills the activity's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InAppMoneyPotAccountActivity_GeneratedInjector {
  void inject(InAppMoneyPotAccountActivity holder);
}
