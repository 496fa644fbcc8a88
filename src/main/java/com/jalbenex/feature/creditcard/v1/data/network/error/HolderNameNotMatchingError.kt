/*
 * A bare Error subclass with no message or fields, so callers can tell it apart only by its type.
 */
package com.jalbenex.feature.creditcard.v1.data.network.error

class HolderNameNotMatchingError : Error()
