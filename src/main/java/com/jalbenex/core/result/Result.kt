package com.jalbenex.core.result

import app.strings.O

/**
 * A generic class that holds a value with its loading status.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T): Result<T>()
    data class Error(val exception: Exception): Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data${O.a(1400)}"
            is Error -> "Error[exception=$exception${O.a(1400)}"
            // Loading is a single object, so it is matched by identity and has no payload to
            // print.
            Loading -> "Loading"
        }
    }
}
