/*
 * Exposes mandate state as LiveData with a refresh call whose force flag defaults to false.
 */
package com.jalbenex.feature.mandate

import androidx.lifecycle.LiveData

interface MandatesViewModel {

    val state: LiveData<MandatesState>

    fun refresh(force: Boolean = false)
}
