/*
 * Creates ProfileFiscalNavigatorImpl, which needs no dependencies. get() delegates to newInstance,
 * which calls the no-argument constructor, so each call returns a new object.
 */
package com.jalbenex.feature.memberinformationfiscal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalNavigatorImpl_Factory implements Factory<ProfileFiscalNavigatorImpl> {
  @Override
  public ProfileFiscalNavigatorImpl get() {
    return newInstance();
  }

  public static ProfileFiscalNavigatorImpl newInstance() {
    return new ProfileFiscalNavigatorImpl();
  }

  /**
   * Holds the shared factory; the factory has no fields, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final ProfileFiscalNavigatorImpl_Factory INSTANCE = new ProfileFiscalNavigatorImpl_Factory();
  }
}
