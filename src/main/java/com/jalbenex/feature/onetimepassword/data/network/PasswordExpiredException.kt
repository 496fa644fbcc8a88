/*
 * Signals that the requested one-time password has expired on the server.
 */
package com.jalbenex.feature.onetimepassword.data.network

class PasswordExpiredException : Exception()
