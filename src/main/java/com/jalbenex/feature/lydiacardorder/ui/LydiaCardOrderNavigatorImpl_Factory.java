/*
 * Creates navigator implementations for injection, giving each one a lazy handle to the V2 card
 * navigator instead of the navigator itself.
 */
package com.jalbenex.feature.lydiacardorder.ui;

import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderNavigatorImpl_Factory implements Factory<LydiaCardOrderNavigatorImpl> {
  public Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  @Override
  public LydiaCardOrderNavigatorImpl get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and returns that same
    // instance on later calls. Each get() here makes a new Lazy.
    return newInstance(DoubleCheck.lazy(lydiaCardV2NavigatorProvider));
  }

  public static LydiaCardOrderNavigatorImpl newInstance(
      Lazy<LydiaCardV2Navigator> lydiaCardV2Navigator) {
    return new LydiaCardOrderNavigatorImpl(lydiaCardV2Navigator);
  }
}
