/*
 * Creates LydiaOfferTracker from the application Context, as the ApplicationContext qualifier
 * metadata shows. The Singleton scope metadata marks it for one instance per component, although
 * get() on its own builds a new tracker each time.
 */
package com.jalbenex.feature.lydiaoffer.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LydiaOfferTracker_Factory implements Factory<LydiaOfferTracker> {
  public Provider<Context> contextProvider;

  @Override
  public LydiaOfferTracker get() {
    return newInstance(contextProvider.get());
  }

  public static LydiaOfferTracker newInstance(Context context) {
    return new LydiaOfferTracker(context);
  }
}
