/*
 * Dagger factory for the StoryNavigator binding: get takes a StoryNavigatorImpl from implProvider
 * and passes it to StoryModule.provideStoryNavigator on the module instance in the module field.
 * The result is null-checked, and the Singleton scope metadata marks the binding as
 * singleton-scoped.
 */
package com.jalbenex.feature.story.core.di;

import com.jalbenex.feature.story.ui.StoryNavigator;
import com.jalbenex.feature.story.ui.StoryNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideStoryNavigatorFactory implements Factory<StoryNavigator> {
  public StoryModule module;

  public Provider<StoryNavigatorImpl> implProvider;

  @Override
  public StoryNavigator get() {
    return provideStoryNavigator(module, implProvider.get());
  }

  public static StoryNavigator provideStoryNavigator(StoryModule instance,
      StoryNavigatorImpl impl) {
    // Both fields must be set before use. A null result from the module method makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryNavigator(impl));
  }
}
