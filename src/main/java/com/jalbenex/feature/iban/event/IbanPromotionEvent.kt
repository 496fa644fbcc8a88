/*
 * Event object holding an optional Iban, which is null unless one is passed.
 */
package com.jalbenex.feature.iban.event

import com.jalbenex.core.models.iban.Iban

class IbanPromotionEvent(val iban: Iban? = null)
