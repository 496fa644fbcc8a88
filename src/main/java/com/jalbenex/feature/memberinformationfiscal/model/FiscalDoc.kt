/*
 * Holds one fiscal document as listed to the member, with its review state, and compares documents
 * by the value of every field.
 */
package com.jalbenex.feature.memberinformationfiscal.model

/**
 * Represent fiscal doc item.
 */
class FiscalDoc(
    val id: String,
    val position: Int,
    val type: String,
    val createdAt: String,
    val fileName: String,
    state: FiscalDocReviewState
) {

    // Part of the file name before the first '.', computed on each access
    val fileBaseName: String
        get() = fileName.split('.').firstOrNull() ?: "doc"

    /**
     * Stored from the constructor argument, so it takes part in equals, hashCode and toString like
     * the other fields.
     */
    val reviewState = state

    /**
     * Two documents are equal only when all six fields match; the same id at another position
     * counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiscalDoc) return false
        if (id != other.id) return false
        if (position != other.position) return false
        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (fileName != other.fileName) return false
        if (reviewState != other.reviewState) return false
        return true
    }

    /**
     * Mixes the same six fields as equals with a factor of 31, so equal documents always give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + position
        result = 31 * result + type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + reviewState.hashCode()
        return result
    }

    override fun toString() = "FiscalDoc(" +
        "id=$id, " +
        "position=$position, " +
        "type=$type, " +
        "createdAt=$createdAt, " +
        "fileName=$fileName, " +
        "state=$reviewState)"
}
