/*
 * Builds an IOException whose message joins a NativeHelper.a prefix, the code, the endpoint and
 * the error body.
 */
package com.jalbenex.core.platform.util.error

import app.strings.NativeHelper
import java.io.IOException

/**
 * A null forUrl or errorBody appears as the text "null" in the message.
 */
class RefreshTokenError(
    forUrl: String?,
    code: Int,
    errorBody: String?
) : IOException(
    NativeHelper.a(
        8373
    ) + code + "\nFor endpoint: " + forUrl + "\nError body: " + errorBody
)
