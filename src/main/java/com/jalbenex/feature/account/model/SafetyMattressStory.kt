/*
 * A story whose title resource id is its storyId, which defaults to the safety mattress join
 * string. Two instances are equal exactly when their storyId values match.
 */
package com.jalbenex.feature.account.model

import com.jalbenex.core.R
import com.jalbenex.feature.story.domain.model.Story
import app.strings.O

class SafetyMattressStory(val storyId: Int = R.string.join_story_safety_mattress) : Story() {
    override val titleResId: Int get() {
        return storyId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafetyMattressStory) return false

        return storyId == other.storyId
    }

    /**
     * Uses the id itself, consistent with equals.
     */
    override fun hashCode(): Int {
        return storyId
    }

    override fun toString(): String {
        return O.a(8400) + storyId + ")"
    }
}
