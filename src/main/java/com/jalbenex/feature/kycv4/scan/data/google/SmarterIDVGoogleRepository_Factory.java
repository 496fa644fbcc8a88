/*
 * Supplies SmarterIDVGoogleRepository objects: get() delegates to newInstance(), which calls the
 * no-argument constructor, so each call returns a new repository.
 */
package com.jalbenex.feature.kycv4.scan.data.google;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmarterIDVGoogleRepository_Factory implements Factory<SmarterIDVGoogleRepository> {
  @Override
  public SmarterIDVGoogleRepository get() {
    return newInstance();
  }

  public static SmarterIDVGoogleRepository newInstance() {
    return new SmarterIDVGoogleRepository();
  }

  /**
   * One shared factory, created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final SmarterIDVGoogleRepository_Factory INSTANCE = new SmarterIDVGoogleRepository_Factory();
  }
}
