/*
 * Defines a launch mode that forwards a caller-supplied, non-null appearance to its base.
 */
package com.raltavik.link.core.navigator

import com.raltavik.link.core.themes.TinkAppearance

internal class FullScreen(appearance: TinkAppearance) : LaunchMode(appearance)
