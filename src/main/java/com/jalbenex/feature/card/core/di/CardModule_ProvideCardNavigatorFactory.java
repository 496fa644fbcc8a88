/*
 * Supplies the CardNavigator binding by taking a CardNavigatorImpl from implProvider and handing
 * it to CardModule.provideCardNavigator. Both module and implProvider must be set before get() is
 * called. get() keeps no instance of its own, so each call asks the provider and the module again.
 */
package com.jalbenex.feature.card.core.di;

import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.card.ui.CardNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CardModule_ProvideCardNavigatorFactory implements Factory<CardNavigator> {
  public CardModule module;

  public Provider<CardNavigatorImpl> implProvider;

  @Override
  public CardNavigator get() {
    return provideCardNavigator(module, implProvider.get());
  }

  public static CardNavigator provideCardNavigator(CardModule instance, CardNavigatorImpl impl) {
    // A null result from the module method is rejected here with an exception instead of being
    // returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCardNavigator(impl));
  }
}
