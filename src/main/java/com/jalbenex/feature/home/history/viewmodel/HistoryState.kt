/*
 * Minimal contract for history state events, carrying an optional reference id and an optional
 * file.
 */
package com.jalbenex.feature.home.history.viewmodel

import java.io.File

interface HistoryState {
    val referenceId: String?

    val file: File?
}
