/*
 * Gives a LydiaCardContactlessProvider that LydiaCardModule makes from a Context. The qualifier
 * metadata marks that Context as the application context.
 */
package com.jalbenex.feature.lydiacard.di;

import android.content.Context;

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideLydiaCardContactlessProviderFactory implements Factory<LydiaCardContactlessProvider> {
  public LydiaCardModule module;

  /**
   * Supplies that application Context. It must be set before get(), which asks it for one Context
   * per call.
   */
  public Provider<Context> provider;

  public static LydiaCardContactlessProvider provideLydiaCardContactlessProvider(
      LydiaCardModule instance, Context context) {
    // If the module method returns null, this fails with NullPointerException and the null never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardContactlessProvider(context));
  }

  @Override
  public LydiaCardContactlessProvider get() {
    return provideLydiaCardContactlessProvider(module, provider.get());
  }
}
