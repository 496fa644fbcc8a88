/*
 * Marker interface for bonus tab navigation; it declares no methods.
 */
package com.jalbenex.feature.bonustab

interface BonusTabNavigator
