/*
 * Exposes InternalMailingNavigatorImpl under the InternalMailingNavigator interface by delegating
 * to InternalMailingModule. get() fetches an impl from implProvider and passes the module and the
 * impl to the static provide method. That method calls the module's provider method and rejects a
 * null result.
 */
package com.jalbenex.feature.internalmailing.core.di;

import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigator;
import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalMailingModule_ProvideInternalMailingNavigatorFactory implements Factory<InternalMailingNavigator> {
  /**
   * Module instance whose provideInternalMailingNavigator performs the actual binding; it must be
   * set before get().
   */
  public InternalMailingModule module;

  public Provider<InternalMailingNavigatorImpl> implProvider;

  @Override
  public InternalMailingNavigator get() {
    return provideInternalMailingNavigator(module, implProvider.get());
  }

  public static InternalMailingNavigator provideInternalMailingNavigator(InternalMailingModule instance,
      InternalMailingNavigatorImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so a null navigator never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalMailingNavigator(impl));
  }
}
