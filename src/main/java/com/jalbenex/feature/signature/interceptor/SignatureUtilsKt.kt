/*
 * Holds a file-private table of the sixteen uppercase hexadecimal digit bytes.
 */
package com.jalbenex.feature.signature.interceptor

import java.nio.charset.StandardCharsets

private val HEX_DIGITS = "0123456789ABCDEF".toByteArray(StandardCharsets.US_ASCII)
