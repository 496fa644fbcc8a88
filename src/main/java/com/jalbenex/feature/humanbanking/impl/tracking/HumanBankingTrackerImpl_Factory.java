/*
 * Builds HumanBankingTrackerImpl objects for Dagger: get() reads a Context from contextProvider
 * and passes it to the static newInstance, which only calls the constructor. The qualifier
 * metadata marks that Context as the Hilt application context.
 */
package com.jalbenex.feature.humanbanking.impl.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HumanBankingTrackerImpl_Factory implements Factory<HumanBankingTrackerImpl> {
  // This must be assigned before get() is called. Each call to get() asks this provider again and
  // builds a new tracker.
  public Provider<Context> contextProvider;

  @Override
  public HumanBankingTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HumanBankingTrackerImpl newInstance(Context context) {
    return new HumanBankingTrackerImpl(context);
  }
}
