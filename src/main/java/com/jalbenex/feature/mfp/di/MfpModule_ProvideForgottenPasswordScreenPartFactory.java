/*
 * Exposes an MfpScreenPartImpl as the MfpScreenPart binding. get() takes an implementation from
 * the provider and passes it to MfpModule.provideForgottenPasswordScreenPart, whose result becomes
 * the binding.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.ui.MfpScreenPartImpl;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpModule_ProvideForgottenPasswordScreenPartFactory implements Factory<MfpScreenPart> {
  public MfpModule module;

  public Provider<MfpScreenPartImpl> impl;

  @Override
  public MfpScreenPart get() {
    return provideForgottenPasswordScreenPart(module, impl.get());
  }

  public static MfpScreenPart provideForgottenPasswordScreenPart(MfpModule instance, MfpScreenPartImpl impl) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideForgottenPasswordScreenPart(impl));
  }
}
