/*
 * Chooses the concrete Interaction subclass for a JSON object by its "type" string before
 * decoding, so one polymorphic field can hold polls, quizzes or calls to action.
 */
package com.telverio.androidsdk.internal.data.local.converter

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.EmptyInteraction
import com.telverio.androidsdk.internal.data.model.Interaction
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object InteractionSerializer : JsonContentPolymorphicSerializer<Interaction>(
    Interaction::class
) {
    /**
     * Missing or unrecognised type values fall back to EmptyInteraction, so {"type":"quiz"}
     * decodes as QuizzesInteraction while {"type":"survey"} decodes as EmptyInteraction; a
     * non-object element or a non-primitive type field throws instead.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Interaction> {
        return when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "binaryPoll" -> BinaryPollInteraction.serializer()
            "cta" -> CtaInteraction.serializer()
            "quiz" -> QuizzesInteraction.serializer()
            "multiplePoll" -> MultiplePollInteraction.serializer()
            else -> EmptyInteraction.serializer()
        }
    }
}
