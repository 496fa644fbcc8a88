/*
 * Gson type token that gives the reflected type used to parse error bodies as ErrorDto.
 */
package com.jalbenex.feature.history.repository

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.network.error.ErrorDto

class ErrorDtoTypeToken : TypeToken<ErrorDto>()
