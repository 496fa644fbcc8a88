/*
 * Builds the widget tracker from a Context qualified as ApplicationContext. get() asks the
 * provider for that Context on each call and passes it to newInstance, and with no scope declared
 * every call yields a new tracker.
 */
package com.jalbenex.feature.lydiacardwidget.tracking;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardWidgetTrackerImpl_Factory implements Factory<LydiaCardWidgetTrackerImpl> {
  // Has to be set before get() runs. It is read again on every call.
  public Provider<Context> contextProvider;

  @Override
  public LydiaCardWidgetTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LydiaCardWidgetTrackerImpl newInstance(Context context) {
    return new LydiaCardWidgetTrackerImpl(context);
  }
}
