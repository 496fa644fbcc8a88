/*
 * Declares an Exception subclass with no message, cause or extra fields.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

class InvalidPasswordException : Exception()
