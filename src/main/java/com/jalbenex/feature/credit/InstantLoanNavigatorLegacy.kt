/*
 * Declares an empty interface with no members for instant loan navigation.
 */
package com.jalbenex.feature.credit

interface InstantLoanNavigatorLegacy
