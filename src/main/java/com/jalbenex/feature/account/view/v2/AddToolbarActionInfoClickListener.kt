/*
 * Each click builds a new SafetyMattressStory and starts it through the activity's story
 * navigator; the empty onComplete ignores the story's completion.
 */
package com.jalbenex.feature.account.view.v2

import android.view.View
import com.jalbenex.feature.account.model.SafetyMattressStory

class AddToolbarActionInfoClickListener(private val activity: AccountActivity<*>): View.OnClickListener {
    override fun onClick(v: View?) {
        val story = SafetyMattressStory()
        activity.navigator.storyNavigator.startStory(activity, story, onComplete = {})
    }
}
