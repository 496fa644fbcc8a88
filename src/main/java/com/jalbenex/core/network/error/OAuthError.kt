/*
 * IOException with a numeric code; message is overridden, so it returns the plain text, not the
 * combined string.
 */
package com.jalbenex.core.network.error

import java.io.IOException

internal class OAuthError(val code: Int, override val message: String) : IOException("Code: $code Message: $message")
