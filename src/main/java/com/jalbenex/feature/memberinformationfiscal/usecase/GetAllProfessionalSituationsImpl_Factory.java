/*
 * Supplies GetAllProfessionalSituationsImpl objects that need no dependencies: get() and
 * newInstance both end in the no-argument constructor, and InstanceHolder keeps one shared
 * factory, so callers can reuse that factory while still getting a new object each time.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllProfessionalSituationsImpl_Factory implements Factory<GetAllProfessionalSituationsImpl> {
  @Override
  public GetAllProfessionalSituationsImpl get() {
    return newInstance();
  }

  public static GetAllProfessionalSituationsImpl newInstance() {
    return new GetAllProfessionalSituationsImpl();
  }

  public static final class InstanceHolder {
    public static final GetAllProfessionalSituationsImpl_Factory INSTANCE = new GetAllProfessionalSituationsImpl_Factory();
  }
}
