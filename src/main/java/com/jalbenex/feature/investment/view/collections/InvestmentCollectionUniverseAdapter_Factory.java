/*
 * Builds InvestmentCollectionUniverseAdapter instances. get reads a Context and an
 * InvestmentNavigatorImpl from its two providers and passes them to newInstance, which only calls
 * the constructor. The metadata marks the binding as activity scoped and the context as the
 * activity context.
 */
package com.jalbenex.feature.investment.view.collections;

import android.content.Context;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class InvestmentCollectionUniverseAdapter_Factory implements Factory<InvestmentCollectionUniverseAdapter> {
  /**
   * Both providers must be set before get is called, or get throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public InvestmentCollectionUniverseAdapter get() {
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static InvestmentCollectionUniverseAdapter newInstance(Context context,
      InvestmentNavigatorImpl navigator) {
    return new InvestmentCollectionUniverseAdapter(context, navigator);
  }
}
