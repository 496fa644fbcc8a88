/*
 * Declares the abstract Hilt entry-point base for the create-card sticky callout fragment.
 */
package com.jalbenex.feature.reward.view

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class RewardCreateCardStickyCalloutFragment : Hilt_RewardCreateCardStickyCalloutFragment()
