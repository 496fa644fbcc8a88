/*
 * Supplies GetEmployeeProfessionalSituation. get() pulls a GetEmployeeProfessionalSituationImpl
 * from implProvider, then the static provideGetEmployeeProfessionalSituation asks module to expose
 * it as the use-case type and rejects a null return through
 * Preconditions.checkNotNullFromProvides.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetEmployeeProfessionalSituation;
import com.jalbenex.feature.memberinformationfiscal.usecase.GetEmployeeProfessionalSituationImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalModule_ProvideGetEmployeeProfessionalSituationFactory implements Factory<GetEmployeeProfessionalSituation> {
  public ProfileFiscalModule module;

  public Provider<GetEmployeeProfessionalSituationImpl> implProvider;

  @Override
  public GetEmployeeProfessionalSituation get() {
    return provideGetEmployeeProfessionalSituation(module, implProvider.get());
  }

  /**
   * Because it is static, it can be called with any module and impl without a factory instance,
   * and the null check applies on that path too.
   */
  public static GetEmployeeProfessionalSituation provideGetEmployeeProfessionalSituation(
      ProfileFiscalModule instance, GetEmployeeProfessionalSituationImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEmployeeProfessionalSituation(impl));
  }
}
