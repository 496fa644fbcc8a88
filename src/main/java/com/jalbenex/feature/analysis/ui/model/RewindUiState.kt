package com.jalbenex.feature.analysis.ui.model

import app.strings.NativeHelper

/**
 * Represents the possible UI states of the Rewind screen.
 *
 * Use exhaustive `when` branches over this type in composables to ensure
 * each UI case is explicitly handled.
 */
sealed class RewindUiState {
    /**
     * The screen is currently loading data.
     *
     * This object semantically represents data that is in a pending state.
     */
    data object Loading : RewindUiState() {
        /**
         * Replaces the toString a data object would generate. The text is fetched from
         * NativeHelper on every call.
         */
        override fun toString(): String {
            return NativeHelper.decode(24229)
        }
    }

    /**
     * Rewind data successfully loaded.
     *
     * @property rewind The [Rewind] domain data to display in the analysis screen.
     * @property userName The name of the user, if known.
     */
    data class Success(val rewind: Rewind, val userName: String?) : RewindUiState()
}
