/*
 * Supplies the GetMandate use case. It passes a GetMandateImpl from its provider to
 * MandateModule.provideGetMandate and rejects a null result. No scope is recorded, so each get()
 * repeats the call.
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.api.domain.usecase.GetMandate;
import com.jalbenex.feature.mandate.domain.usecase.GetMandateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvideGetMandateFactory implements Factory<GetMandate> {
  // Module whose provide method does the binding. It must be assigned, along with the provider,
  // before get() is called.
  public MandateModule module;

  public Provider<GetMandateImpl> getMandateImplProvider;

  @Override
  public GetMandate get() {
    return provideGetMandate(module, getMandateImplProvider.get());
  }

  public static GetMandate provideGetMandate(MandateModule instance,
      GetMandateImpl getMandateImpl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMandate(getMandateImpl));
  }
}
