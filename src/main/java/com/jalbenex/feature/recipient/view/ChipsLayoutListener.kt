/*
 * After the first layout change of the watched view, it unregisters itself and sets every listed
 * recipient fragment's top padding to that view's height, so later layout changes are ignored.
 */
package com.jalbenex.feature.recipient.view

import android.view.View

class ChipsLayoutListener(
    private val list: ArrayList<RecipientsPickerActivity.RecipientFragment>
) : View.OnLayoutChangeListener {
    
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        list.forEach { fragment ->
            fragment.setTopPadding(v.height)
        }
    }
}
