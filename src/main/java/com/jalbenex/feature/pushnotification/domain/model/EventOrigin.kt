/*
 * Sealed pair of singleton push-event origins; each overrides toString with a value from O.a.
 */
package com.jalbenex.feature.pushnotification.domain.model

import app.strings.O

sealed interface EventOrigin {
    data object BrazeEvent : EventOrigin {
        override fun toString(): String = O.a(11530)
    }

    data object FirebasePush : EventOrigin {
        override fun toString(): String = O.a(20167)
    }
}
