/*
 * Supplies CoverGalleryNavigatorImpl objects: get() calls newInstance(), which uses the
 * no-argument constructor. The Singleton scope metadata is not applied here, since each call still
 * returns a new object.
 */
package com.jalbenex.feature.account.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoverGalleryNavigatorImpl_Factory implements Factory<CoverGalleryNavigatorImpl> {
  @Override
  public CoverGalleryNavigatorImpl get() {
    return newInstance();
  }

  public static CoverGalleryNavigatorImpl newInstance() {
    return new CoverGalleryNavigatorImpl();
  }

  /**
   * One stateless factory, shared by every caller.
   */
  public static final class InstanceHolder {
    public static final CoverGalleryNavigatorImpl_Factory INSTANCE = new CoverGalleryNavigatorImpl_Factory();
  }
}
