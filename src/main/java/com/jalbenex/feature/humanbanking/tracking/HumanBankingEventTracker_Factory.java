/*
 * Builds HumanBankingEventTracker objects from the application Context supplied by
 * contextProvider. get() delegates to newInstance, which only calls the constructor. The Singleton
 * scope metadata is declared, but this class keeps no instance, so every get() returns a new
 * tracker.
 */
package com.jalbenex.feature.humanbanking.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HumanBankingEventTracker_Factory implements Factory<HumanBankingEventTracker> {
  // This must be set before get() is called. It is read on every call.
  public Provider<Context> contextProvider;

  @Override
  public HumanBankingEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static HumanBankingEventTracker newInstance(Context context) {
    return new HumanBankingEventTracker(context);
  }
}
