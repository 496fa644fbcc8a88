/*
 * Builds InvestmentPayWallPayWallFeatureStateViewModelImpl objects for Dagger; get asks
 * viewModelProvider for one InvestmentPayWallFeatureStateViewModel and passes it through
 * newInstance to the constructor.
 */
package com.jalbenex.feature.investment.state;

import com.jalbenex.feature.investment.InvestmentPayWallFeatureStateViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentPayWallPayWallFeatureStateViewModelImpl_Factory implements Factory<InvestmentPayWallPayWallFeatureStateViewModelImpl> {
  /**
   * Must be assigned before get; its value is handed on unchanged, one request per get call.
   */
  public Provider<InvestmentPayWallFeatureStateViewModel> viewModelProvider;

  @Override
  public InvestmentPayWallPayWallFeatureStateViewModelImpl get() {
    return newInstance(viewModelProvider.get());
  }

  /**
   * Static so a caller already holding the view model can build the Impl without going through a
   * provider.
   */
  public static InvestmentPayWallPayWallFeatureStateViewModelImpl newInstance(
      InvestmentPayWallFeatureStateViewModel viewModel) {
    return new InvestmentPayWallPayWallFeatureStateViewModelImpl(viewModel);
  }
}
