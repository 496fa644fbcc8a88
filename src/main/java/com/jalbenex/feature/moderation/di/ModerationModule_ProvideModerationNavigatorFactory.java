/*
 * Produces the ModerationNavigator binding. get() takes a ModerationNavigatorImpl from
 * implProvider and passes it, together with module, to provideModerationNavigator(). That method
 * calls the module's method of the same name and rejects a null result.
 */
package com.jalbenex.feature.moderation.di;

import com.jalbenex.feature.moderation.ModerationNavigatorImpl;
import com.jalbenex.feature.moderation.ui.ModerationNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationModule_ProvideModerationNavigatorFactory implements Factory<ModerationNavigator> {
  public ModerationModule module;

  public Provider<ModerationNavigatorImpl> implProvider;

  @Override
  public ModerationNavigator get() {
    return provideModerationNavigator(module, implProvider.get());
  }

  public static ModerationNavigator provideModerationNavigator(ModerationModule instance,
      ModerationNavigatorImpl impl) {
    // A null returned by the module throws here instead of reaching whoever injects
    // ModerationNavigator.
    return Preconditions.checkNotNullFromProvides(instance.provideModerationNavigator(impl));
  }
}
