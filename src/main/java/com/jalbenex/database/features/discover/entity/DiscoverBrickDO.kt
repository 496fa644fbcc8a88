/*
 * Room entity for the bricks table. Each row points to its universe through universeId, and
 * DiscoverUniverseFullDO matches that against universes.id. An optional interstitial is stored in
 * the same row, with its columns prefixed by interstitial_.
 */
package com.jalbenex.database.features.discover.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bricks")
class DiscoverBrickDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val universeId: String,
    @ColumnInfo val slug: String,
    @ColumnInfo val order: Int,
    @ColumnInfo val titleKey: String?,
    @ColumnInfo val detailTitleKey: String?,
    @ColumnInfo val detailDescriptionKey: String?,
    @ColumnInfo val deepLink: String?,
    @ColumnInfo val partnerLogoUrl: String,
    @ColumnInfo val isNew: Boolean,
    @ColumnInfo val mostUsed: Boolean,
    @ColumnInfo val universeSlug: String,
    @Embedded(prefix = "interstitial_") val interstitial: InterstitialDO?
) {
    companion object

    /**
     * The prefix keeps fields that share names with the brick, such as slug, titleKey,
     * partnerLogoUrl and universeSlug, apart as columns like interstitial_slug. When all of these
     * columns are null, Room reads the interstitial as null.
     */
    class InterstitialDO(
        @ColumnInfo val slug: String,
        @ColumnInfo val titleKey: String?,
        @ColumnInfo val descriptionKey: String?,
        @ColumnInfo val bonusKey: String?,
        @ColumnInfo val advantagesKey: String?,
        @ColumnInfo val partnerLogoUrl: String,
        @ColumnInfo val defaultLinkKey: String?,
        @ColumnInfo val dataSharingLinkKey: String?,
        @ColumnInfo val dataSharingManualLinkKey: String?,
        @ColumnInfo val manualLinkKey: String?,
        @ColumnInfo val universeSlug: String
    )
}
