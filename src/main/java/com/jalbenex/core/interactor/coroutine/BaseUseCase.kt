package com.jalbenex.core.interactor.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseUseCase<in Params, out Type>(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {

    /**
     * Used by calls made without a scope; the default carries no Job, so such launches have no
     * parent.
     */
    override var coroutineContext: CoroutineContext = mainDispatcher

    fun getContext() = coroutineContext

    /**
     * This is the function that must be overriden when implementing the Use Case class, either
     * under this name or as [run]: each one defaults to the other.
     */
    open suspend fun execute(params: Params): Type? = run(params)

    open suspend fun run(params: Params): Type? = execute(params)
}
