/*
 * Extends BaseViewModel's error and loading state with a LiveEvent that subclasses use to emit
 * results of type T.
 */
package com.jalbenex.core.platform

import com.jalbenex.core.platform.util.viewmodel.LiveEvent

abstract class BaseSuccessViewModel<T> : BaseViewModel() {
    var event = LiveEvent<T>()
}
