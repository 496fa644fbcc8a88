package com.jalbenex.core.interactor.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseUseCase<Params, Type>(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {

    /**
     * Mutable so a caller's scope can replace it; the default carries no Job, so launches have no
     * parent.
     */
    override var coroutineContext: CoroutineContext = mainDispatcher

    fun getContext() = coroutineContext

    /**
     * This is the function that must be overriden when implementing the Use Case class.
     */
    abstract suspend fun execute(params: Params): Type?
}
