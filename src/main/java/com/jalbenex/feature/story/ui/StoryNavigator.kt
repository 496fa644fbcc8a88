/*
 * Shows a story from an activity, then calls onComplete; force defaults to false.
 */
package com.jalbenex.feature.story.ui

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.story.domain.model.Story

interface StoryNavigator {

    fun startStory(
        context: AppCompatActivity,
        story: Story,
        force: Boolean = false,
        onComplete: () -> Unit
    )

}
