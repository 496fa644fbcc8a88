/*
 * Builds a new sticky callout fragment on each call, behind the provider interface, with an
 * injectable empty constructor.
 */
package com.jalbenex.feature.reward.view.fragment

import com.jalbenex.feature.reward.view.RewardCreateCardStickyCalloutFragmentProvider
import javax.inject.Inject

public class RewardCreateCardStickyCalloutFragmentProviderImpl
    @Inject
    constructor() : RewardCreateCardStickyCalloutFragmentProvider {
        override fun createFragment(): RewardCreateCardStickyCalloutFragmentImpl = RewardCreateCardStickyCalloutFragmentImpl()
    }
