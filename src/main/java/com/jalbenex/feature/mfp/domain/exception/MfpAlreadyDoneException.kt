/*
 * Singleton exception whose message comes from NativeHelper when the object first initializes.
 */
package com.jalbenex.feature.mfp.domain.exception

import app.strings.NativeHelper

internal object MfpAlreadyDoneException : Exception(
    NativeHelper.getString(8160),
)
