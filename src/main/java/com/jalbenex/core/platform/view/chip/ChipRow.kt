/*
 * Holds the ordered chips of one row, marked stable for Compose.
 */
package com.jalbenex.core.platform.view.chip

import androidx.compose.runtime.Stable

@Stable
class ChipRow(val items: List<Chip>)
