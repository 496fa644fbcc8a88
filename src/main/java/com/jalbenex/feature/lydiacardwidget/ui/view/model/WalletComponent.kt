/*
 * Injectable class with no state and an empty companion object.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.model

import javax.inject.Inject

class WalletComponent @Inject constructor() {
    companion object
}
