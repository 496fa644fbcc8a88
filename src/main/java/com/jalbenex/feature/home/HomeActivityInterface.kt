/*
 * Declares a callback an activity implements to handle home requests.
 */
package com.jalbenex.feature.home

interface HomeActivityInterface {
    fun onHomeRequested()
}
