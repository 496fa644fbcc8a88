/*
 * Forwards share clicks to the activity's onShareClick, ignoring which view was clicked.
 */
package com.jalbenex.feature.account.view.v2

import android.view.View

class AddToolbarActionShareClickListener(private val activity: AccountActivity<*>): View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onShareClick()
    }
}
