/*
 * Fills the universeAdapter field of an InvestmentCollectionsUniverseActivity. injectMembers takes
 * one adapter from universeAdapterProvider and passes it to the static setter, which writes the
 * field directly, so the field must be reachable from this package.
 */
package com.jalbenex.feature.investment.view.collections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestmentCollectionsUniverseActivity_MembersInjector implements MembersInjector<InvestmentCollectionsUniverseActivity> {
  /**
   * Must be assigned before injectMembers is called, otherwise get throws NullPointerException.
   */
  public Provider<InvestmentCollectionUniverseAdapter> universeAdapterProvider;

  @Override
  public void injectMembers(InvestmentCollectionsUniverseActivity instance) {
    injectUniverseAdapter(instance, universeAdapterProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.collections.InvestmentCollectionsUniverseActivity.universeAdapter")
  public static void injectUniverseAdapter(InvestmentCollectionsUniverseActivity instance,
      InvestmentCollectionUniverseAdapter universeAdapter) {
    instance.universeAdapter = universeAdapter;
  }
}
