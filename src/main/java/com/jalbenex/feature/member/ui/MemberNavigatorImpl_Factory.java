/*
 * Produces MemberNavigatorImpl with no dependencies. get() delegates to newInstance(), which
 * returns a new object each call, whatever the recorded Singleton scope says.
 */
package com.jalbenex.feature.member.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberNavigatorImpl_Factory implements Factory<MemberNavigatorImpl> {
  @Override
  public MemberNavigatorImpl get() {
    return newInstance();
  }

  public static MemberNavigatorImpl newInstance() {
    return new MemberNavigatorImpl();
  }

  // A lazily loaded holder that keeps one reusable factory instance, built on the first access to
  // this nested class.
  public static final class InstanceHolder {
    public static final MemberNavigatorImpl_Factory INSTANCE = new MemberNavigatorImpl_Factory();
  }
}
