/*
 * Supplies new RewardCreateCardStickyCalloutFragment instances to callers through its one factory
 * method.
 */
package com.jalbenex.feature.reward.view

interface RewardCreateCardStickyCalloutFragmentProvider {
    fun createFragment(): RewardCreateCardStickyCalloutFragment
}
