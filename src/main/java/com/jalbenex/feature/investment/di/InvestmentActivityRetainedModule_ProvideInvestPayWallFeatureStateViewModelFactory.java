/*
 * Supplies the pay-wall feature state view model by delegating to
 * InvestmentActivityRetainedModule. get() fetches the delegate from its provider and hands it,
 * with the module instance, to the static method. That method calls the module and rejects a null
 * result. The activity-retained scope recorded here lets the owning Hilt component keep one
 * instance across configuration changes of an activity.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.InvestmentPayWallFeatureStateViewModel;
import com.jalbenex.feature.investment.state.InvestmentPayWallPayWallFeatureStateViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class InvestmentActivityRetainedModule_ProvideInvestPayWallFeatureStateViewModelFactory implements Factory<InvestmentPayWallFeatureStateViewModel> {
  public InvestmentActivityRetainedModule module;

  public Provider<InvestmentPayWallPayWallFeatureStateViewModelDelegate> delegateProvider;

  @Override
  public InvestmentPayWallFeatureStateViewModel get() {
    return provideInvestPayWallFeatureStateViewModel(module, delegateProvider.get());
  }

  public static InvestmentPayWallFeatureStateViewModel provideInvestPayWallFeatureStateViewModel(
      InvestmentActivityRetainedModule instance,
      InvestmentPayWallPayWallFeatureStateViewModelDelegate delegate) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null view model from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestPayWallFeatureStateViewModel(delegate));
  }
}
