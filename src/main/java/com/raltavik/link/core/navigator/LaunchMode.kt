/*
 * Sealed base for launch modes, each holding an appearance that may be null.
 */
package com.raltavik.link.core.navigator

import com.raltavik.link.core.themes.TinkAppearance

sealed class LaunchMode(val appearance: TinkAppearance?)
