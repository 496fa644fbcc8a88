/*
 * Mutable transaction record whose equality and hash use only historyRefId, so two instances with
 * different amount, date or requestRefId still count as equal and collapse into one in sets or map
 * keys.
 */
package com.jalbenex.feature.history.model

import java.util.Date

/**
 * Fake transaction, identified by its history reference id only.
 */
class FakeTransaction {
    lateinit var historyRefId: String
    var amount: Float = 0f
    lateinit var date: Date
    var requestRefId: String? = null

    /**
     * Reading historyRefId before it is assigned throws, because it is lateinit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FakeTransaction::class.java) return false

        other as FakeTransaction

        return historyRefId == other.historyRefId
    }

    override fun hashCode(): Int {
        return historyRefId.hashCode()
    }

    override fun toString(): String {
        return "FakeTransaction(historyRefId=$historyRefId, amount=$amount, date=$date, requestRefId=$requestRefId)"
    }
}
