package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Hand-written equals, hashCode and toString give value semantics over all twelve columns, so
 * adding a column means updating all three.
 */
@Entity
class MoneyPotWebInfoDO(
    @ColumnInfo val id: Long,
    @ColumnInfo val accountId: Long,
    @ColumnInfo val pictureUrl: String?,
    @ColumnInfo val description: String,
    @ColumnInfo val showBalance: Boolean,
    @ColumnInfo val showTotal: Boolean,
    @ColumnInfo val title: String,
    @ColumnInfo val url: String,
    @ColumnInfo val dashboardUrl: String,
    @ColumnInfo val shareUrl: String,
    @ColumnInfo val enabled: Boolean,
    @ColumnInfo val cagnotteTotalCollected: Float?
) {
    override fun equals(other: Any?): Boolean {
        // Check if the other object is the same instance
        if (this === other) return true
        // Check if the other object is not of the same type
        if (other !is MoneyPotWebInfoDO) return false
        // Compare each field of the two objects
        if (id != other.id) return false
        if (accountId != other.accountId) return false
        if (pictureUrl != other.pictureUrl) return false
        if (description != other.description) return false
        if (showBalance != other.showBalance) return false
        if (showTotal != other.showTotal) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (dashboardUrl != other.dashboardUrl) return false
        if (shareUrl != other.shareUrl) return false
        if (enabled != other.enabled) return false
        if (cagnotteTotalCollected != other.cagnotteTotalCollected) return false

        // If all fields are the same, return true
        return true
    }

    /**
     * Uses exactly the fields compared in equals, so equal objects always hash alike, and Int
     * overflow wraps silently. With id = 1 and accountId = 2, the second step gives 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        // Calculate the hash code based on the hash codes of each field
        var result = id.hashCode()
        result = 31 * result + accountId.hashCode()
        // A null pictureUrl contributes 0, matching null equal to null in equals.
        result = 31 * result + (pictureUrl?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        // Booleans contribute 1 or 0 rather than Boolean.hashCode, which works because equals
        // compares them directly.
        result = 31 * result + (if (showBalance) 1 else 0)
        result = 31 * result + (if (showTotal) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + dashboardUrl.hashCode()
        result = 31 * result + shareUrl.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (cagnotteTotalCollected?.hashCode() ?: 0)

        // Return the final hash code value
        return result
    }

    override fun toString(): String =
        "MoneyPotWebInfoDO(id=$id, accountId=$accountId, pictureUrl=$pictureUrl, description=$description, " +
            "showBalance=$showBalance, showTotal=$showTotal, title=$title, url=$url, dashboardUrl=$dashboardUrl, " +
            "shareUrl=$shareUrl, enabled=$enabled, cagnotteTotalCollected=$cagnotteTotalCollected)"

    companion object
}
