/*
 * Produces GetEmployeeProfessionalSituationImpl objects without any inputs; get() defers to
 * newInstance, which calls the no-argument constructor, so every call returns a separate object.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEmployeeProfessionalSituationImpl_Factory implements Factory<GetEmployeeProfessionalSituationImpl> {
  @Override
  public GetEmployeeProfessionalSituationImpl get() {
    return newInstance();
  }

  public static GetEmployeeProfessionalSituationImpl newInstance() {
    return new GetEmployeeProfessionalSituationImpl();
  }

  /**
   * Holds one factory in a static field, created when this holder class is first used, since the
   * factory has no state that could differ between copies.
   */
  public static final class InstanceHolder {
    public static final GetEmployeeProfessionalSituationImpl_Factory INSTANCE = new GetEmployeeProfessionalSituationImpl_Factory();
  }
}
