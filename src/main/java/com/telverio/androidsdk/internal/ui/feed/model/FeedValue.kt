/*
 * Immutable data for one story: ids, URLs, publish time in milliseconds, title, poster, chapters
 * as float pairs and its interactions.
 */
package com.telverio.androidsdk.internal.ui.feed.model

import com.telverio.androidsdk.internal.data.model.Interaction

data class FeedValue(
    val id: String,
    val analytics: String,
    val url: String,
    val lastPublishDate: Long,
    val urlImage: String,
    val title: String,
    val poster: String,
    val chapters: List<Pair<Float, Float>>,
    val interactions: List<Interaction>
)
