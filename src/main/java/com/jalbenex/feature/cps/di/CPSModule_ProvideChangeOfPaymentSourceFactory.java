/*
 * Supplies the ChangePaymentSource binding. get() resolves a ChangePaymentSourceImpl and hands it
 * to CPSModule.provideChangeOfPaymentSource, whose result becomes the use case that callers
 * inject.
 */
package com.jalbenex.feature.cps.di;

import com.jalbenex.feature.cps.api.domain.usecase.ChangePaymentSource;
import com.jalbenex.feature.cps.usecase.ChangePaymentSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CPSModule_ProvideChangeOfPaymentSourceFactory implements Factory<ChangePaymentSource> {
  public CPSModule module;

  public Provider<ChangePaymentSourceImpl> implProvider;

  @Override
  public ChangePaymentSource get() {
    // module and implProvider must both be set before this call. The implementation is resolved
    // first and then passed to the module method.
    return provideChangeOfPaymentSource(module, implProvider.get());
  }

  public static ChangePaymentSource provideChangeOfPaymentSource(CPSModule instance,
      ChangePaymentSourceImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null use case from this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChangeOfPaymentSource(impl));
  }
}
