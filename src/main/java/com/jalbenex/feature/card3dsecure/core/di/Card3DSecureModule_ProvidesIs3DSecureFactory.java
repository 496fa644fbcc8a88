/*
 * Supplies the Is3DSecure binding by routing an Is3DSecureImpl from implProvider through
 * Card3DSecureModule.providesIs3DSecure.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.api.domain.usecase.Is3DSecure;
import com.jalbenex.feature.card3dsecure.domain.usecase.Is3DSecureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureModule_ProvidesIs3DSecureFactory implements Factory<Is3DSecure> {
  public Card3DSecureModule module;

  public Provider<Is3DSecureImpl> implProvider;

  @Override
  public Is3DSecure get() {
    return providesIs3DSecure(module, implProvider.get());
  }

  public static Is3DSecure providesIs3DSecure(Card3DSecureModule instance, Is3DSecureImpl impl) {
    // Rejects a null return from the module with NullPointerException, so injected Is3DSecure
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesIs3DSecure(impl));
  }
}
