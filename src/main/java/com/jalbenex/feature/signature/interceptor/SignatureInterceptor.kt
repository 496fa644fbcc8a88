/*
 * Abstract base type that lets signing interceptors be referenced as OkHttp Interceptors.
 */
package com.jalbenex.feature.signature.interceptor

import okhttp3.Interceptor

public abstract class SignatureInterceptor : Interceptor
