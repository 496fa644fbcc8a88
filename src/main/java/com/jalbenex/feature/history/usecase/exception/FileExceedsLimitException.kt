/*
 * Throwable that carries the size limit, in megabytes, a file exceeded.
 */
package com.jalbenex.feature.history.usecase.exception

class FileExceedsLimitException(val limitMb: Int) : Throwable()
