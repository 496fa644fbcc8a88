/*
 * Dagger factory for StoryNavigatorImpl: each get reads a SharedPreferencesManager and a
 * FlippingState from its two providers and passes them, in that order, through newInstance to the
 * constructor. No scope is recorded, so every get creates a new navigator.
 */
package com.jalbenex.feature.story.ui;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryNavigatorImpl_Factory implements Factory<StoryNavigatorImpl> {
  public Provider<SharedPreferencesManager> managerProvider;

  public Provider<FlippingState> stateProvider;

  @Override
  public StoryNavigatorImpl get() {
    return newInstance(managerProvider.get(), stateProvider.get());
  }

  public static StoryNavigatorImpl newInstance(SharedPreferencesManager manager,
      FlippingState state) {
    return new StoryNavigatorImpl(manager, state);
  }
}
