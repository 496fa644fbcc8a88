/*
 * Supplies a BrazeCardManager built from an Android Context; get reads the context from
 * contextProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalbenex.core.platform.util.braze;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context injected here is the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BrazeCardManager_Factory implements Factory<BrazeCardManager> {
  public Provider<Context> contextProvider;

  @Override
  public BrazeCardManager get() {
    return newInstance(contextProvider.get());
  }

  public static BrazeCardManager newInstance(Context context) {
    return new BrazeCardManager(context);
  }
}
