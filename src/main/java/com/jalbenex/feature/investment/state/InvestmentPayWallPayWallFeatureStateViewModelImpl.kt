/*
 * Hilt view model that exposes an injected InvestmentPayWallFeatureStateViewModel through
 * delegation, so Hilt supplies it as an Android ViewModel while every feature state member comes
 * from that instance.
 */
package com.jalbenex.feature.investment.state

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.investment.InvestmentPayWallFeatureStateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentPayWallPayWallFeatureStateViewModelImpl @Inject constructor(
    featureStateViewModel: InvestmentPayWallFeatureStateViewModel
) : BaseViewModel(), InvestmentPayWallFeatureStateViewModel by featureStateViewModel
