/*
 * Lists the two card layouts, LINEAR and GRID.
 */
package com.telverio.androidsdk

enum class CardOrientation {
    LINEAR,
    GRID
}
