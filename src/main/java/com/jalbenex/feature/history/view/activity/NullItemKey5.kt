/*
 * Key lambda that ignores its argument and always yields null.
 */
package com.jalbenex.feature.history.view.activity

private val NullItemKey: (any: Any?) -> Any? = { null }
