/*
 * Click handler that finishes an activity; assign activity before any click, since it is lateinit.
 */
package com.jalbenex.feature.lydialoans

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity

internal class AddCardFinishClick protected constructor() : (View) -> Unit {
  lateinit var activity: BaseActivity

  override fun invoke(view: View) = onClick(view)

  fun onClick(view: View) {
    activity.finish()
  }
}
