/*
 * Dagger factory for PhraseAppHelper, built from a flipping state, a coroutine scope and the
 * application context. The two qualifiers in the metadata tell the ApplicationScope-marked scope
 * apart from the ApplicationContext-marked context. get() resolves all three providers, which must
 * be assigned beforehand, and newInstance passes them to the constructor in that order. Each call
 * yields a new helper, so singleton reuse depends on whatever caches it.
 */
package com.jalbenex.core.platform.translation;

import android.content.Context;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.ApplicationScope",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhraseAppHelper_Factory implements Factory<PhraseAppHelper> {
  public Provider<FlippingState> flippingStateProvider;

  public Provider<CoroutineScope> coroutineScopeProvider;

  public Provider<Context> contextProvider;

  @Override
  public PhraseAppHelper get() {
    return newInstance(flippingStateProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static PhraseAppHelper newInstance(FlippingState flippingState,
      CoroutineScope coroutineScope, Context context) {
    return new PhraseAppHelper(flippingState, coroutineScope, context);
  }
}
