/*
 * Extension helpers that branch on the three Result cases or pull the Success data out of a
 * Result. The handle functions pass each case to its callback, while the getters fall back when
 * the Result is Loading or Error.
 */
package com.jalbenex.core.result

fun <R : Any> Result<R>.handleResultCaseToUI(
    onSuccess: (R) -> Unit,
    onLoading: () -> Unit = { },
    onError: (Exception) -> Unit,
) {
    when(this) {
        is Result.Error -> onError.invoke(this.exception)
        Result.Loading -> onLoading.invoke()
        is Result.Success -> onSuccess.invoke(this.data)
    }
}

/**
 * A Success holding null does not count as succeeded.
 */
val Result<*>.isSucceeded
    get() = this is Result.Success && this.data != null

@JvmName("isSucceededCall")
fun Result<*>.isSucceeded(): Boolean = isSucceeded

val Result<*>.isLoading
    get() = this is Result.Loading

/**
 * Success(null), Loading and Error all return the fallback.
 */
fun <T : Any> Result<T?>.getOrElse(fallback: T): T {
    return (this as? Result.Success<T?>)?.data ?: fallback
}

fun <T> Result<T>.getDataOrNull(): T? = (this as? Result.Success<T>)?.data

/**
 * Same as [getDataOrNull].
 */
fun <T> Result<T>.toSuccessValues(): T? = getDataOrNull()

/**
 * Runs [onSuccess] with the data of a Success and [onFailure] with the exception of an Error.
 * Loading runs neither.
 */
fun <R> Result<R>.handleResult(
    onSuccess: (R) -> Unit,
    onFailure: (Exception) -> Unit = { },
) {
    when (this) {
        is Result.Error -> onFailure(exception)
        Result.Loading -> Unit
        is Result.Success -> onSuccess(data)
    }
}
