/*
 * Maps the device's current night-mode setting to a LIGHT or DARK Theme.
 */
package app.ui.content

import android.content.Context
import android.content.res.Configuration
import com.raltavik.link.core.data.request.common.Theme

object ThemeResolver {
    fun resolveTheme(context: Context): Theme {
        // Masking uiMode keeps only the night bits, so other UI mode flags cannot change the
        // result.
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // An undefined night mode, or any other value, falls back to LIGHT, the same as night mode
        // off.
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> Theme.LIGHT
            Configuration.UI_MODE_NIGHT_YES -> Theme.DARK
            else -> Theme.LIGHT
        }
    }
}
