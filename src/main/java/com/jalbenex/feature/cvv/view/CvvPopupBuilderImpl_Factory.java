/*
 * Creates CvvPopupBuilderImpl with no dependencies, so a single shared factory object is enough.
 */
package com.jalbenex.feature.cvv.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CvvPopupBuilderImpl_Factory implements Factory<CvvPopupBuilderImpl> {
  @Override
  public CvvPopupBuilderImpl get() {
    return newInstance();
  }

  public static CvvPopupBuilderImpl newInstance() {
    return new CvvPopupBuilderImpl();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder class, which makes the sharing lazy
   * and thread-safe.
   */
  public static final class InstanceHolder {
    public static final CvvPopupBuilderImpl_Factory INSTANCE = new CvvPopupBuilderImpl_Factory();
  }
}
