/*
 * Declares an injectable singleton class with an empty body and no behavior.
 */
package com.jalbenex.feature.country.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryNavigatorImpl @Inject constructor() {

}
