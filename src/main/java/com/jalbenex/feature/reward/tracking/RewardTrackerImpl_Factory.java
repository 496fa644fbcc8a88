/*
 * Builds RewardTrackerImpl objects from an application Context: get() pulls a Context from
 * contextProvider and passes it to the static newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.reward.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardTrackerImpl_Factory implements Factory<RewardTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public RewardTrackerImpl get() {
    // Each call queries the provider again and returns a new tracker. The Singleton scope above is
    // only metadata, so any reuse has to come from whoever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static RewardTrackerImpl newInstance(Context context) {
    return new RewardTrackerImpl(context);
  }
}
