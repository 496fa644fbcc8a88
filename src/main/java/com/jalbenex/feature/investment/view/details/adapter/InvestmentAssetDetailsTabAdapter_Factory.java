/*
 * Builds InvestmentAssetDetailsTabAdapter instances: get() reads the asset type, navigator and
 * line listener from their providers and passes them to newInstance, which calls the constructor.
 * All three provider fields start as null and must be assigned before get() is called.
 */
package com.jalbenex.feature.investment.view.details.adapter;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.model.InvestmentAsset;
import com.jalbenex.feature.investment.view.details.BitPandaLineListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAssetDetailsTabAdapter_Factory implements Factory<InvestmentAssetDetailsTabAdapter> {
  public Provider<InvestmentAsset.Type> assetTypeProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<BitPandaLineListener> listenerProvider;

  @Override
  public InvestmentAssetDetailsTabAdapter get() {
    // Every call does a fresh get() on each provider, and no adapter is cached here.
    return newInstance(assetTypeProvider.get(), navigatorProvider.get(), listenerProvider.get());
  }

  public static InvestmentAssetDetailsTabAdapter newInstance(InvestmentAsset.Type assetType,
      InvestmentNavigatorImpl navigator, BitPandaLineListener listener) {
    return new InvestmentAssetDetailsTabAdapter(assetType, navigator, listener);
  }
}
