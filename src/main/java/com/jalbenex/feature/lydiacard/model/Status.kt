/*
 * Maps each order status name to the drawable used as its icon.
 */
package com.jalbenex.feature.lydiacard.model

import com.jalbenex.core.R

enum class Status(val nameId: String, val drawable: Int) {
    VALIDATED("validated", R.drawable.ic_tick_confirmation_50),
    IN_PROGRESS("inprogress", com.jalbenex.monolith.R.drawable.ic_in_progress),
    PENDING("pending", R.drawable.ic_tick_grey_20),
    ERROR("error", com.jalbenex.monolith.R.drawable.ic_error_warning_50),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive. An unknown name such as "in_progress" throws
         * NoSuchElementException rather than returning null.
         */
        fun findByNameId(name: String) = values().first { it.nameId == name }
    }
}
