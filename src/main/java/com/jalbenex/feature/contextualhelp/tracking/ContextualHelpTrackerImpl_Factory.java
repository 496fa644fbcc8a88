/*
 * Dagger factory that builds ContextualHelpTrackerImpl from the Context supplied by
 * contextProvider.
 */
package com.jalbenex.feature.contextualhelp.tracking;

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
    "rawtypes"
})
public final class ContextualHelpTrackerImpl_Factory implements Factory<ContextualHelpTrackerImpl> {
  public Provider<Context> contextProvider;

  // The Context comes from the provider recorded with the ApplicationContext qualifier, and each
  // get() call constructs a new tracker.
  @Override
  public ContextualHelpTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContextualHelpTrackerImpl newInstance(Context context) {
    return new ContextualHelpTrackerImpl(context);
  }
}
