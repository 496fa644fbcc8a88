/*
 * Serializable quiz interaction model. Its JSON key "answers" fills the values property. The
 * hand-written equals, hashCode and toString all cover the same six properties, so two instances
 * with equal fields act as one in sets and map keys.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
class QuizzesInteractionData(
    val backgroundMode: String? = null,
    val color: List<Float?>,
    val title: InteractionTitle? = null,
    @SerialName("answers")
    val values: QuizzesInteractionAnswers? = null,
    val idCorrectAnswer: String? = null,
    val creationDate: Long? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizzesInteractionData) return false

        if (backgroundMode != other.backgroundMode) return false
        // Lists compare element by element in order, so the same colors in a different order count
        // as different.
        if (color != other.color) return false
        if (title != other.title) return false
        if (values != other.values) return false
        if (idCorrectAnswer != other.idCorrectAnswer) return false
        return creationDate == other.creationDate
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's Any?.hashCode, so no null check is needed. The
        // Int arithmetic wraps on overflow.
        var result = backgroundMode.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + values.hashCode()
        result = 31 * result + idCorrectAnswer.hashCode()
        result = 31 * result + creationDate.hashCode()
        return result
    }

    override fun toString(): String {
        // The opening text comes from NativeHelper.decode with a numeric key. After it come all
        // six fields and a closing parenthesis.
        return NativeHelper.decode(6109) +
                "$backgroundMode, " +
                "color=$color, " +
                "title=$title, " +
                "values=$values, " +
                "idCorrectAnswer=$idCorrectAnswer, " +
                "creationDate=$creationDate" +
                ")"
    }
}
