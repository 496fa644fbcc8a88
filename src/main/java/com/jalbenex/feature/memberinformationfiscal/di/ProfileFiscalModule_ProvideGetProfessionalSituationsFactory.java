/*
 * Supplies GetProfessionalSituations. get() reads a GetProfessionalSituationsImpl from
 * implProvider and passes it with module to provideGetProfessionalSituations, which returns the
 * module's result or throws if it is null. Neither field is set in this class, so module and
 * implProvider must be assigned first or get() fails with NullPointerException.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations;
import com.jalbenex.feature.memberinformationfiscal.usecase.GetProfessionalSituationsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalModule_ProvideGetProfessionalSituationsFactory implements Factory<GetProfessionalSituations> {
  public ProfileFiscalModule module;

  public Provider<GetProfessionalSituationsImpl> implProvider;

  @Override
  public GetProfessionalSituations get() {
    return provideGetProfessionalSituations(module, implProvider.get());
  }

  public static GetProfessionalSituations provideGetProfessionalSituations(
      ProfileFiscalModule instance, GetProfessionalSituationsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetProfessionalSituations(impl));
  }
}
