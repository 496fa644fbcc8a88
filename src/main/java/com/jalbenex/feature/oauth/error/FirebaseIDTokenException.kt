/*
 * An Exception subclass that only passes a message and an optional cause to its parent.
 */
package com.jalbenex.feature.oauth.error

import androidx.compose.runtime.internal.StabilityInferred

class FirebaseIDTokenException constructor(message: String, cause: Throwable?) : Exception(message, cause)
