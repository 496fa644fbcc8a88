/*
 * Creates GetProfessionalSituationsImpl objects with no dependencies: get() calls newInstance,
 * which runs the no-argument constructor, so each call gives a fresh object.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProfessionalSituationsImpl_Factory implements Factory<GetProfessionalSituationsImpl> {
  @Override
  public GetProfessionalSituationsImpl get() {
    return newInstance();
  }

  public static GetProfessionalSituationsImpl newInstance() {
    return new GetProfessionalSituationsImpl();
  }

  /**
   * One stateless factory shared through a static field.
   */
  public static final class InstanceHolder {
    public static final GetProfessionalSituationsImpl_Factory INSTANCE = new GetProfessionalSituationsImpl_Factory();
  }
}
