/*
 * One trigger item; CardItemView reads its label, thumbnail and lastPublishDate to draw a card.
 */
package com.telverio.androidsdk.internal.ui.trigger.model

data class TriggerValue(
    val id: String,
    val analyticsId: String,
    val label: String,
    val url: String,
    val lastPublishDate: Long,
    val thumbnail: String,
    val coverType: String,
    val chapters: List<ChapterValue>,
)
