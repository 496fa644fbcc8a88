package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.core.platform.util.StringOrRes

/**
 * Represents a checkpoint to be displayed
 */
internal class HumanBankingCheckpoint {

    /**
     * True if the checkpoint is done
     */
    var isCompleted: Boolean = false

    /**
     * The title that introduces the requirement of this checkpoint
     */
    lateinit var title: StringOrRes

    /**
     * The string duration attached to this checkpoint
     */
    lateinit var durationString: StringOrRes

    /**
     * The type of this checkpoint
     */
    lateinit var type: HumanBankingCheckpointType

    /**
     * Equality covers all four fields. Reading an unassigned lateinit property throws, so title,
     * durationString and type must be set before equals, hashCode or toString run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumanBankingCheckpoint) return false

        if (isCompleted != other.isCompleted) return false
        if (title != other.title) return false
        if (durationString != other.durationString) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash changes when any var changes, so do not mutate a checkpoint while it is a key
        // in a hash-based collection.
        var result = if (isCompleted) 1 else 0
        result = 31 * result + title.hashCode()
        result = 31 * result + durationString.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "HumanBankingCheckpoint(isCompleted=$isCompleted, title=$title, durationString=$durationString, type=$type)"
    }
}
