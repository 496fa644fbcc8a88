/*
 * Reads the emojis raw resource as a JSON array and builds an Emoji from each element's fields. It
 * then filters, deduplicates and groups the list by category. Each call reads and parses the
 * resource again.
 */
package com.jalbenex.feature.emojiskeyboard.domain.usecase

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.readRawResourceAsString
import com.jalbenex.core.extension.replaceAllOccurrences
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.emojiskeyboard.domain.model.Emoji
import com.jalbenex.feature.emojiskeyboard.impl.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetEmojis @Inject constructor(
    @ApplicationContext
    private val context: Context
) : SingleUseCase<Unit, Map<String, List<Emoji>>>() {

    override suspend fun run(params: Unit): Map<String, List<Emoji>> {
        val json = context.readRawResourceAsString(R.raw.emojis)
        val emojisJsonArray =
            getGson().fromJson<JsonArray>(json, object : TypeToken<JsonArray>() {}.type)

        val emojis = mutableListOf<Emoji>()

        emojisJsonArray.forEach {
            // A non-object element makes asJsonObject throw. A missing key makes get return null,
            // so asString throws.
            val obj = it.asJsonObject

            val codes = obj.get("codes").asString
            val emoji = obj.get("char").asString
            val name = obj.get("name").asString
            // The category text goes through replaceAllOccurrences with " (" and an empty string
            // before it becomes the grouping key.
            val category = obj.get("category").asString.replaceAllOccurrences(" (", "")

            emojis.add(Emoji(codes, emoji, name, category))
        }

        // Drops categories that contain Component or Symbols, emoji strings one UTF-16 char long,
        // and skin tone names. distinctBy keeps the first entry per name, so of two "grinning
        // face" entries only the earlier survives. groupBy keeps categories in first-seen order.
        return emojis.filter { !it.category.contains("Component") && !it.category.contains("Symbols") && it.emoji.length != 1 && !it.name.contains("skin tone") }
            .distinctBy { it.name }
            .groupBy { it.category }
    }

    companion object {
        const val spanCount = 8
    }
}
