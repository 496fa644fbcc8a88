/*
 * Supplies SubAccountNavigatorImpl objects to Dagger. get delegates to newInstance, which calls
 * the no-argument constructor, so every call returns a new object.
 */
package com.jalbenex.feature.account.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubAccountNavigatorImpl_Factory implements Factory<SubAccountNavigatorImpl> {
  @Override
  public SubAccountNavigatorImpl get() {
    return newInstance();
  }

  public static SubAccountNavigatorImpl newInstance() {
    return new SubAccountNavigatorImpl();
  }

  // Holds one shared factory, created when this holder class is first initialized.
  public static final class InstanceHolder {
    public static final SubAccountNavigatorImpl_Factory INSTANCE = new SubAccountNavigatorImpl_Factory();
  }
}
