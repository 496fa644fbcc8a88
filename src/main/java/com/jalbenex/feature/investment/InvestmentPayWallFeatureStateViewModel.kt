/*
 * Marker interface with no members, so implementers take on no behaviour.
 */
package com.jalbenex.feature.investment

interface InvestmentPayWallFeatureStateViewModel
