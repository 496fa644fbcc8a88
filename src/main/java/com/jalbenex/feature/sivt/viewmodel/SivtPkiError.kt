/*
 * Pairs a PKI error with its parameter and auto-resolve flag.
 */
package com.jalbenex.feature.sivt.viewmodel

import com.jalbenex.feature.pki.api.domain.model.PkiErrors

data class SivtPkiError<T>(
    val param: T,
    val error: PkiErrors,
    val shouldAutoResolve: Boolean
)
