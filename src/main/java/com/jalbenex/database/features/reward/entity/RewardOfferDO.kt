/*
 * Room row for one reward offer keyed by id, holding brand display text, two cashback rates as
 * doubles, legal terms and a highlight level kept as text.
 */
package com.jalbenex.database.features.reward.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RewardOfferDO(
    @PrimaryKey
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val brandName: String,
    @ColumnInfo
    val brandLogoUrl: String,
    @ColumnInfo
    val brandDescription: String,
    @ColumnInfo
    val cashbackRate: Double,
    @ColumnInfo
    val lydiaCashbackRate: Double,
    @ColumnInfo
    val legalTerms: String,
    @ColumnInfo
    val highlightLevel: String,
) {

    companion object
}
