/*
 * Lazily inflates the card screen's view binding using the activity's layout inflater.
 */
package com.jalbenex.feature.lydiacard.view.activity

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.lydiacard.impl.databinding.ActivityLydiaCardBinding

private val LydiaCardViewBindingInflater = { activity: AppCompatActivity ->
    {
        ActivityLydiaCardBinding.inflate(activity.layoutInflater)
    }
}
