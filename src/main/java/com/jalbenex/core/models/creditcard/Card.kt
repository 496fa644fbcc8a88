/*
 * Base for cards used as using means: subclasses supply id and name, and the class itself keeps
 * only an optional label behind plain accessors.
 */
package com.jalbenex.core.models.creditcard

import com.jalbenex.core.models.usingmean.UsingMean
import java.io.Serializable

abstract class Card : UsingMean, Serializable {
    private var cardLabel: String? = null

    abstract val id: String?
    abstract var name: String

    open fun isCard(): Boolean = true

    fun getCardLabel(): String? = cardLabel

    fun setCardLabel(cardLabel: String?) {
        this.cardLabel = cardLabel
    }
}
