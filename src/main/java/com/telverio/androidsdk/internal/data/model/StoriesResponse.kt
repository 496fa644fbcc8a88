/*
 * Serializable wrapper around an optional list of stories, with value equality and hashing on that
 * list.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
class StoriesResponse(
    val stories: List<StoryValue>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesResponse) return false

        // Two null lists count as equal, but a null list and an empty list do not.
        if (stories != other.stories) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list gives 0, while an empty list gives 1 under the List hashCode contract.
        var result = stories?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        // The prefix comes from NativeHelper.decode with a numeric key, followed by the list and a
        // closing parenthesis.
        return NativeHelper.decode(15159) +
                "$stories)"
    }
}
