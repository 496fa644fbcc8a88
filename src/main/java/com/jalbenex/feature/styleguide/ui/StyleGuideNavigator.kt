/*
 * Declares how style guide screens are opened, either for a whole component type or for one
 * component, with each call given a Context to start from.
 */
package com.jalbenex.feature.styleguide.ui

import android.content.Context
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponentType

/**
 * Navigation interface for style guide screens.
 */
interface StyleGuideNavigator {

    fun navigateToComponentType(context: Context, componentType: ElectrumComponentType)

    fun navigateToComponent(context: Context, component: ElectrumComponent)
}
