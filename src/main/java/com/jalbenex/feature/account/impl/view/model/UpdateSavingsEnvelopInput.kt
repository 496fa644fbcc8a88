/*
 * Two singleton input kinds form a closed set, and each overrides toString to return a string
 * looked up through O.a by its number.
 */
package com.jalbenex.feature.account.impl.view.model

import app.strings.O

internal sealed interface UpdateSavingsEnvelopInput {

    data object RecurringTransactionAmount : UpdateSavingsEnvelopInput {
        override fun toString(): String {
            return O.a(1277)
        }
    }

    data object ObjectiveAmount : UpdateSavingsEnvelopInput {
        override fun toString(): String {
            return O.a(15492)
        }
    }
}
