/*
 * Holds a top-level regex compiled once from a NativeHelper string.
 */
package com.jalbenex.feature.kycsign.view

import app.strings.NativeHelper

val pattern = Regex(NativeHelper.getString(10383))
