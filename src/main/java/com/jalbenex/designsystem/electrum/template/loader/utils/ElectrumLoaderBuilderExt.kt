package com.jalbenex.designsystem.electrum.template.loader.utils

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

/**
 * Create loader builder for activity
 *
 * @param textRes resource containing text displayed to user for loader
 *
 * @return the loader builder
 */
fun FragmentActivity.createLoaderBuilder(
    @StringRes textRes: Int? = null
) = ElectrumLoaderBuilder(this, textRes)
