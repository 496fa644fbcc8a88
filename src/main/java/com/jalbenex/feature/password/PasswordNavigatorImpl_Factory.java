/*
 * Builds PasswordNavigatorImpl objects for Dagger: get() resolves a CheckAuthNavigator from
 * navigatorProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.password;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordNavigatorImpl_Factory implements Factory<PasswordNavigatorImpl> {
  /**
   * Must be assigned before get() is called, because get() dereferences it directly.
   */
  public Provider<CheckAuthNavigator> navigatorProvider;

  @Override
  public PasswordNavigatorImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static PasswordNavigatorImpl newInstance(CheckAuthNavigator navigator) {
    return new PasswordNavigatorImpl(navigator);
  }
}
