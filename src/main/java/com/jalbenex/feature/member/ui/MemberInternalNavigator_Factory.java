/*
 * A Dagger factory for MemberInternalNavigator, which takes no inputs. get() simply forwards to
 * newInstance(), so every call builds a fresh object, and the recorded Singleton scope does not
 * change that inside this class.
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
public final class MemberInternalNavigator_Factory implements Factory<MemberInternalNavigator> {
  @Override
  public MemberInternalNavigator get() {
    return newInstance();
  }

  public static MemberInternalNavigator newInstance() {
    return new MemberInternalNavigator();
  }

  // Holds one shared factory, created when this nested class is first loaded, so callers can reuse
  // it instead of allocating factories.
  public static final class InstanceHolder {
    public static final MemberInternalNavigator_Factory INSTANCE = new MemberInternalNavigator_Factory();
  }
}
