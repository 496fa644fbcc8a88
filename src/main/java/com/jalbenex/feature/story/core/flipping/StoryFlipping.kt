/*
 * Story feature flag that is always enabled; its key is read from O.a.
 */
package com.jalbenex.feature.story.core.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object StoryFlipping : FeatureFlipping {

    val KEY = O.a(16301)

    override val isEnabled get() = true

    override val key: String get() = KEY

}
