/*
 * Dagger factory that exposes ObserveSelectedP2PDestinationImpl as the
 * ObserveSelectedP2PDestination interface. get() resolves the implementation from
 * observeImplProvider and hands it, together with the module field, to
 * providesObserveSelectedP2PDestinationUseCase.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination;
import com.jalbenex.feature.p2pdestination.domain.usecase.ObserveSelectedP2PDestinationImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationModule_ProvidesObserveSelectedP2PDestinationUseCaseFactory implements Factory<ObserveSelectedP2PDestination> {
  public P2PDestinationModule module;

  public Provider<ObserveSelectedP2PDestinationImpl> observeImplProvider;

  @Override
  public ObserveSelectedP2PDestination get() {
    return providesObserveSelectedP2PDestinationUseCase(module, observeImplProvider.get());
  }

  public static ObserveSelectedP2PDestination providesObserveSelectedP2PDestinationUseCase(P2PDestinationModule instance,
      ObserveSelectedP2PDestinationImpl observeImpl) {
    // Callers that already hold the module and an implementation can call this static method
    // directly. It throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveSelectedP2PDestinationUseCase(observeImpl));
  }
}
