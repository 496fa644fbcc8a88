/*
 * Exposes LydiaOfferNavigatorImpl under the LydiaOfferNavigator interface with singleton scope
 * metadata, by delegating to the module's providesLydiaOfferNavigator. The same implementation
 * type also feeds the deep-link SchemeHandler factory, so both bindings start from a
 * LydiaOfferNavigatorImpl provider.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.ui.LydiaOfferNavigatorImpl;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvidesLydiaOfferNavigatorFactory implements Factory<LydiaOfferNavigator> {
  public LydiaOfferModule module;

  public Provider<LydiaOfferNavigatorImpl> implProvider;

  @Override
  public LydiaOfferNavigator get() {
    return providesLydiaOfferNavigator(module, implProvider.get());
  }

  public static LydiaOfferNavigator providesLydiaOfferNavigator(LydiaOfferModule instance,
      LydiaOfferNavigatorImpl impl) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLydiaOfferNavigator(impl));
  }
}
