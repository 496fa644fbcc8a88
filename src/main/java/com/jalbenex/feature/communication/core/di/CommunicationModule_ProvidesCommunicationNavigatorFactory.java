/*
 * Dagger factory that exposes the CommunicationNavigator interface. get() takes a
 * CommunicationNavigatorImpl from implProvider and hands it to
 * CommunicationModule.providesCommunicationNavigator, so consumers depend on the interface while
 * the module decides what is returned. The factory stores nothing between calls, and Singleton
 * appears only as scope metadata.
 */
package com.jalbenex.feature.communication.core.di;

import com.jalbenex.feature.communication.ui.CommunicationNavigator;
import com.jalbenex.feature.communication.ui.CommunicationNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationModule_ProvidesCommunicationNavigatorFactory implements Factory<CommunicationNavigator> {
  public CommunicationModule module;

  public Provider<CommunicationNavigatorImpl> implProvider;

  @Override
  public CommunicationNavigator get() {
    return providesCommunicationNavigator(module, implProvider.get());
  }

  public static CommunicationNavigator providesCommunicationNavigator(CommunicationModule instance,
      CommunicationNavigatorImpl impl) {
    // If the module method returns null, a NullPointerException is raised at this point rather
    // than a null being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunicationNavigator(impl));
  }
}
