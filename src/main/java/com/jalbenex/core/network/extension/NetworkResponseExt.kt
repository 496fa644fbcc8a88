package com.jalbenex.core.network.extension

import com.jalbenex.core.network.error.NetworkError
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response

/**
 * Whether the response code is one of the success codes; see [isSuccessful].
 */
fun Response<*>.isSuccessfulResponse(): Boolean = isSuccessful(this)

val Response<*>.isSuccessfulResponse: Boolean
    @JvmName("isSuccessfulResponseValue") get() = isSuccessful(this)

fun Response<*>.isSuccess(): Boolean = isSuccessful(this)

fun Response<*>.hasSucceeded(): Boolean = isSuccessful(this)

/**
 * Runs the call on subscription and maps its body with [mapper]. A 204 gives [noContentDefault]
 * and a 404 gives [notFoundDefault]; codes in [acceptedCodes] are mapped like successes when they
 * come with a body. Errors go through [errorMapper], which may replace them.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Call<T>.executeAndMapRx(
    noContentDefault: R? = null,
    notFoundDefault: R? = null,
    acceptedCodes: IntArray? = null,
    errorMapper: ((NetworkError) -> Exception?)? = null,
    mapper: (T) -> R = { it as R },
): Single<R> =
    Single.create(
        ExecuteAndMapRx(this, noContentDefault, notFoundDefault, acceptedCodes, { mapper(it) }, errorMapper)
    ).map { it as R }

/**
 * Same as [executeAndMapRx], for mappers that take the body as it is, null included.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> Call<T>.executeAndMapRx(
    noContentDefault: R?,
    notFoundDefault: R?,
    mapError: ((NetworkError) -> Exception?)?,
    mapDataUnsafe: (T?) -> R,
): Single<R> =
    executeAndMapRx(noContentDefault, notFoundDefault, null, mapError) { body: T -> mapDataUnsafe(body) }
