/*
 * Builds ProfileTrackerImpl instances from an application Context: get pulls a Context from
 * contextProvider and passes it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.profile.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ProfileTrackerImpl_Factory implements Factory<ProfileTrackerImpl> {
  // Must be assigned before get is called, since nothing in this class sets it.
  public Provider<Context> contextProvider;

  @Override
  public ProfileTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ProfileTrackerImpl newInstance(Context context) {
    return new ProfileTrackerImpl(context);
  }
}
