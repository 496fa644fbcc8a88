/*
 * Represents a load as loading, content, error or canceled; the covariant out T lets the states
 * typed Nothing fit any type.
 */
package com.jalbenex.feature.kycsign.viewmodel

import com.jalbenex.feature.kycsign.model.KycQesError

sealed interface KycQesLoadingState<out T> {

    object Loading : KycQesLoadingState<Nothing>

    data class Content<T : Any>(
        val data: T,
    ) : KycQesLoadingState<T>

    data class Error(val e: Throwable?) : KycQesLoadingState<Nothing>
    data class Canceled(val e: KycQesError.SignatureCanceled) : KycQesLoadingState<Nothing>
}
