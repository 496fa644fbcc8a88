/*
 * Builds a new CardTrackerImpl from the Context that contextProvider yields, which the qualifier
 * metadata marks as the application context. Every get() call constructs a fresh instance and
 * caches nothing.
 */
package com.jalbenex.feature.card.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CardTrackerImpl_Factory implements Factory<CardTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public CardTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CardTrackerImpl newInstance(Context context) {
    return new CardTrackerImpl(context);
  }
}
