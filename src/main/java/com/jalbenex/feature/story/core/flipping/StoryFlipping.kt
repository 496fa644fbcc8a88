package com.jalbenex.feature.story.core.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object StoryFlipping : FeatureFlipping {

    val KEY = O.a(16301)

    /**
     * isEnabled always returns true; the key is still exposed through getKey.
     */
    override fun isEnabled() = true

    override fun getKey(): String = KEY

}
