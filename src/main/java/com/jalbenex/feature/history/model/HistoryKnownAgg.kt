/*
 * Each object below pulls one named aggregate out of a JSON object of known aggregates,
 * deserializes it with Gson into its DTO, and maps it to a domain model. The object's aggName is
 * the JSON key. Callers pass the same JsonObject to whichever objects they need, with no call
 * order required. A missing key yields null, except for the subscription summary, which yields an
 * empty list.
 */
package com.jalbenex.feature.history.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.feature.history.network.dto.HistoryTotalSavedDto
import com.jalbenex.feature.history.network.dto.RecurringSubscriptionSummaryDto
import com.jalbenex.feature.history.network.dto.TopStatsPerCategoryDto
import com.jalbenex.feature.history.network.dto.TotalExpensesDto
import com.jalbenex.feature.history.network.dto.UpComingStatsDto
import app.strings.NativeHelper

/**
 * Declaring T as out lets any of these objects be held as a HistoryKnownAgg<Any?> alongside the
 * others.
 */
sealed class HistoryKnownAgg<out T> (
    val aggName: String
) {
    abstract fun get(knownAggs: JsonObject): T

    data object TotalSavedAgg: HistoryKnownAgg<HistoryTotalSaved?>(NativeHelper.getString(22496)) {
        override fun get(knownAggs: JsonObject): HistoryTotalSaved? {
            // Gson's getAsJsonObject returns null when the key is absent, so the safe calls below
            // turn a missing aggregate into a null result.
            val data = knownAggs.getAsJsonObject(aggName)
            val jsonObject = data?.let { getGson().fromJson(it, HistoryTotalSavedDto::class.java) }
            return jsonObject?.toModel()
        }
    }

    data object UpComingStatAgg: HistoryKnownAgg<UpComingStats?>(NativeHelper.getString(1588)) {
        override fun get(knownAggs: JsonObject): UpComingStats? {
            val data = knownAggs.getAsJsonObject(aggName)
            val jsonObject = data?.let { getGson().fromJson(it, UpComingStatsDto::class.java) }
            return jsonObject?.let { it.toDomain() }
        }
    }

    data object TopStatsAgg: HistoryKnownAgg<HistoryTopStats?>(NativeHelper.getString(18525)) {
        override fun get(knownAggs: JsonObject): HistoryTopStats? {
            val array = knownAggs.getAsJsonArray(aggName)
            // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
            // TopStatsPerCategoryDto items rather than generic maps.
            val dto = array?.let { getGson().fromJson<List<TopStatsPerCategoryDto>>(it, object : TypeToken<List<TopStatsPerCategoryDto>>() {}.type) }
            return dto
                ?.map { it.toDomain() }
                ?.let { HistoryTopStats(it) }
        }
    }

    data object SubscriptionSummaryAgg: HistoryKnownAgg<List<RecurringSubscriptionSummary>>(NativeHelper.getString(17762)) {
        override fun get(knownAggs: JsonObject): List<RecurringSubscriptionSummary> {
            val array = knownAggs.getAsJsonArray(aggName)
            val dtoList = array?.let { getGson().fromJson<List<RecurringSubscriptionSummaryDto>>(it, object : TypeToken<List<RecurringSubscriptionSummaryDto>>() {}.type) }
            // A missing array gives an empty list, never null, matching the non-null return type.
            return dtoList?.map { it.toModel() } ?: emptyList()
        }

    }

    data object TotalExpensesAgg: HistoryKnownAgg<HistoryTotalExpenses?>(NativeHelper.getString(4328)) {
        override fun get(knownAggs: JsonObject): HistoryTotalExpenses? {
            val data = knownAggs.getAsJsonObject(aggName)
            val jsonObject = data?.let { getGson().fromJson(it, TotalExpensesDto::class.java) }
            return jsonObject?.let { it.toDomain() }
        }
    }
}
