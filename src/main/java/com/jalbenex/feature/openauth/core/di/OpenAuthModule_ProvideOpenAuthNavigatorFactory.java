/*
 * Binds the OpenAuthNavigator interface to an OpenAuthNavigatorImpl: get() takes an implementation
 * from implProvider and passes it, with the module object, to provideOpenAuthNavigator, whose
 * result must not be null.
 */
package com.jalbenex.feature.openauth.core.di;

import com.jalbenex.feature.openauth.ui.OpenAuthNavigator;
import com.jalbenex.feature.openauth.ui.OpenAuthNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenAuthModule_ProvideOpenAuthNavigatorFactory implements Factory<OpenAuthNavigator> {
  public OpenAuthModule module;

  public Provider<OpenAuthNavigatorImpl> implProvider;

  @Override
  public OpenAuthNavigator get() {
    return provideOpenAuthNavigator(module, implProvider.get());
  }

  public static OpenAuthNavigator provideOpenAuthNavigator(OpenAuthModule instance,
      OpenAuthNavigatorImpl impl) {
    // The module method decides what is returned for the given implementation; this wrapper only
    // adds the not-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAuthNavigator(impl));
  }
}
