package com.jalbenex

import android.app.Activity
import android.content.Intent
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.security.view.activity.SecurityActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs [navigate] with the program's own navigator, as an open screen of the app holds it (injected by the app's
 * component into a BaseActivity), and returns the intent it started.
 */
fun startedBy(navigate: (BaseActivity, Navigator) -> Unit): Intent {
    val host: BaseActivity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
    navigate(host, host.navigator)
    return shadowOf(host).nextStartedActivity
}

/** Opens the activity that [intent] names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
