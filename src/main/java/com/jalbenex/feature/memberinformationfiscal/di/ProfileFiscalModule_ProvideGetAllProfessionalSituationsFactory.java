/*
 * Supplies GetAllProfessionalSituations. get() obtains a GetAllProfessionalSituationsImpl from
 * implProvider and passes it, with module, to the static provideGetAllProfessionalSituations,
 * which lets the module return it as the use-case type and throws if the module gives back null.
 * The scope and qualifier metadata carry no value, and get() keeps no result, so each call goes
 * through the module again.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetAllProfessionalSituations;
import com.jalbenex.feature.memberinformationfiscal.usecase.GetAllProfessionalSituationsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalModule_ProvideGetAllProfessionalSituationsFactory implements Factory<GetAllProfessionalSituations> {
  public ProfileFiscalModule module;

  public Provider<GetAllProfessionalSituationsImpl> implProvider;

  @Override
  public GetAllProfessionalSituations get() {
    return provideGetAllProfessionalSituations(module, implProvider.get());
  }

  public static GetAllProfessionalSituations provideGetAllProfessionalSituations(
      ProfileFiscalModule instance, GetAllProfessionalSituationsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllProfessionalSituations(impl));
  }
}
