/*
 * An empty class that is injectable as one shared instance per component.
 */
package com.jalbenex.feature.creditcard.v1.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreditCardInternalNavigator @Inject constructor()
