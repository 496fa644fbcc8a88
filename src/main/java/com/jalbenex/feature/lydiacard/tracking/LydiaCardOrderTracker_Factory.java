/*
 * Creates LydiaCardOrderTracker objects from the application Context held by contextProvider. Each
 * get() call constructs a fresh tracker, because the Singleton scope recorded in the annotation is
 * not enforced inside this factory.
 */
package com.jalbenex.feature.lydiacard.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LydiaCardOrderTracker_Factory implements Factory<LydiaCardOrderTracker> {
  public Provider<Context> contextProvider;

  @Override
  public LydiaCardOrderTracker get() {
    return newInstance(contextProvider.get());
  }

  public static LydiaCardOrderTracker newInstance(Context context) {
    return new LydiaCardOrderTracker(context);
  }
}
