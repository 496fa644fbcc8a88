/*
 * Runs the assigned action on each click; assign action before any click.
 */
package com.jalbenex.feature.payment.summary.view

import android.view.View

class SecondOverlayButtonClickListener : View.OnClickListener {
    lateinit var action: () -> Unit
    override fun onClick(v: View?) {
        action()
    }
}
