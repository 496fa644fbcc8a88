/*
 * Dagger factory for CheckAuthNavigatorImpl, which needs no dependencies. get() and newInstance()
 * both call the no-argument constructor. InstanceHolder keeps one shared factory object, since the
 * factory holds no state of its own.
 */
package com.jalbenex.feature.checkauth.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthNavigatorImpl_Factory implements Factory<CheckAuthNavigatorImpl> {
  @Override
  public CheckAuthNavigatorImpl get() {
    return newInstance();
  }

  public static CheckAuthNavigatorImpl newInstance() {
    return new CheckAuthNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final CheckAuthNavigatorImpl_Factory INSTANCE = new CheckAuthNavigatorImpl_Factory();
  }
}
