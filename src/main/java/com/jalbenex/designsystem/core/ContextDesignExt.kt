package com.jalbenex.designsystem.core

import android.content.Context
import android.content.res.Configuration
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign

/**
 * Design of the running application. This program is started as the bank application
 * (BankApplication), so every context reports [ApplicationDesign.BankApp]; the social palettes,
 * sheet shapes and illustrations stay for the social design.
 */
fun Context.getApplicationDesign(): ApplicationDesign = ApplicationDesign.BankApp

/** True when the context's configuration is in night mode. */
fun Context.isDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
