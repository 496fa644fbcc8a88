/*
 * Supplies LydiaCard3DSNavigatorImpl objects, which need no dependencies. Both get and newInstance
 * construct a new object on every call, even though the metadata names singleton scope.
 */
package com.jalbenex.feature.lydiacard3ds.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCard3DSNavigatorImpl_Factory implements Factory<LydiaCard3DSNavigatorImpl> {
  @Override
  public LydiaCard3DSNavigatorImpl get() {
    return newInstance();
  }

  public static LydiaCard3DSNavigatorImpl newInstance() {
    return new LydiaCard3DSNavigatorImpl();
  }

  /**
   * Java creates INSTANCE when the holder class is first used, so one shared factory exists from
   * then on.
   */
  public static final class InstanceHolder {
    public static final LydiaCard3DSNavigatorImpl_Factory INSTANCE = new LydiaCard3DSNavigatorImpl_Factory();
  }
}
