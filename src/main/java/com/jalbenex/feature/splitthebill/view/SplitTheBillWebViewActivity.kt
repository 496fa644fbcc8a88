/*
 * Split-the-bill web view. URLs the scheme navigator handles close the screen; the rest go to the
 * parent's handling.
 */
package com.jalbenex.feature.splitthebill.view

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplitTheBillWebViewActivity : Hilt_SplitTheBillWebViewActivity() {

    override fun handleUrlOverride(urlPageToOpen: String): Boolean {
        return if (schemeNavigator.tryHandleSchemeUrl(this, urlPageToOpen)) {
            finish()
            true
        } else super.handleUrlOverride(urlPageToOpen)
    }
}
