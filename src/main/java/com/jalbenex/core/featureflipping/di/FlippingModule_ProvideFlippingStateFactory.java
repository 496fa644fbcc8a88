/*
 * Wraps FlippingModule.provideFlippingState as a Factory. get() hands the stored module to the
 * static helper, which calls the module and rejects a null FlippingState.
 */
package com.jalbenex.core.featureflipping.di;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlippingModule_ProvideFlippingStateFactory implements Factory<FlippingState> {
  // Must be set before get() is called; a null module makes the helper throw NullPointerException.
  public FlippingModule module;

  public static FlippingState provideFlippingState(FlippingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlippingState());
  }

  @Override
  public FlippingState get() {
    return provideFlippingState(module);
  }
}
