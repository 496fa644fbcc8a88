/*
 * Keeps a row view and resolves its CustomProgressButton at most once, so adapters can tag rows
 * with it and skip lookups when views are recycled.
 */
package com.jalbenex.feature.helpbot.view

import android.view.View
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.monolith.R

class ClustaarButtonWrapper(private val baseView: View) {

    private var _button: CustomProgressButton? = null

    // Looked up once, on first access
    val button: CustomProgressButton
        get() {
            // Throws if R.id.button is missing or is not a CustomProgressButton.
            if(_button == null) _button = baseView.findViewById<View>(R.id.button) as CustomProgressButton
            return _button as CustomProgressButton
        }
}
