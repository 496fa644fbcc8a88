/*
 * Helpers for interaction views. A name-to-emoji lookup table, a Font extension that builds a
 * Typeface from emphasis flags and an optional weight, and a TextView extension that picks black
 * or white text from a background mode string.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import app.strings.NativeHelper
import com.telverio.androidsdk.internal.data.model.Font

val emojiMap = mapOf(
    NativeHelper.a(749) to "🤩",
    "smilingFaceWithHeartEyes" to "😍",
    "smilingFaceWithSunglasses" to "😎",
    "partyingFace" to "🥳",
    "faceWithTearsOfJoy" to "😂",
    "beamingFaceWithSmilingEyes" to "😄",
    "grinningFaceWithBigEyes" to "😀",
    "relievedFace" to "😌",
    "eyes" to "👀",
    "thinkingFace" to "🤔",
    "astonishedFace" to "😲",
    "cryingFace" to "😢",
    "loudlyCryingFace" to "😭",
    "poutingFace" to "😡",
    "faceScreamingInFear" to "😱",
    "nauseatedFace" to "🤢",
    "flexedBiceps" to "👋",
    "raisingHands" to "🙌",
    "clappingHands" to "👏",
    "thumbsUp" to "👍",
    "fire" to "🔥",
    "redHeart" to "💞",
    "partyPopper" to "🎉"
)

/**
 * Example: emphasis with both bold and italic set gives BOLD_ITALIC. The weight path runs only on
 * API 28 (P) and above, where Typeface.create accepts a numeric weight.
 */
fun Font.applyFont(typeface: Typeface?): Typeface {
    val style = when {
        this.emphasis?.bold == true && this.emphasis?.italic == true -> Typeface.BOLD_ITALIC
        this.emphasis?.bold == true -> Typeface.BOLD
        this.emphasis?.italic == true -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    var font = Typeface.create(typeface, style)
    // When weight is set, it replaces the bold taken from emphasis; italic is kept.
    if (this.fontWeight != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) font = Typeface.create(typeface, this.fontWeight, this.emphasis?.italic == true)
    return font
}

internal fun TextView.applyTextColor(backgroundMode: String?) {
    // Only the exact string "light" gives black text; null or any other value gives white.
    setTextColor(if (backgroundMode == "light") Color.BLACK else Color.WHITE)
}

/**
 * Returns null when the name is not a key in emojiMap.
 */
internal fun String.findEmoji() = emojiMap[this]
