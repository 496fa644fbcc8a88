/*
 * Opens a host screen, lets the navigator start the component from it, then builds the started
 * screen; openStartedScreen must come after navigateToComponent so there is a started intent to
 * take.
 */
package com.jalbenex.feature.styleguide

import android.app.Activity
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen

/** Opens [component]'s screen as the style guide opens it: through its navigator, from a screen of the program. */
internal fun <T : Activity> openComponent(component: ElectrumComponent, screen: Class<T>): T {
    val from = openHostScreen()
    StyleGuideNavigatorImpl().navigateToComponent(from, component)
    return openStartedScreen(from, screen)
}
