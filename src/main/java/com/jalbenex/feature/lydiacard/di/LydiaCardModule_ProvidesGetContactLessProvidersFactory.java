/*
 * Provides GetContactLessProviders from a GetContactLessProvidersImpl through
 * LydiaCardModule.providesGetContactLessProviders. The empty scope metadata declares no scope.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProviders;
import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProvidersImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LydiaCardModule_ProvidesGetContactLessProvidersFactory implements Factory<GetContactLessProviders> {
  public LydiaCardModule module;

  /**
   * Supplies the implementation passed to the module. get() reads it on every call, so it must be
   * set first.
   */
  public Provider<GetContactLessProvidersImpl> provider;

  public static GetContactLessProviders providesGetContactLessProviders(LydiaCardModule instance,
      GetContactLessProvidersImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetContactLessProviders(impl));
  }

  @Override
  public GetContactLessProviders get() {
    return providesGetContactLessProviders(module, provider.get());
  }
}
