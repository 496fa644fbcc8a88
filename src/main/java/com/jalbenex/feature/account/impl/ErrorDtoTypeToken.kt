/*
 * Captures the ErrorDto type as a reusable Gson type token subclass.
 */
package com.jalbenex.feature.account.impl

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.network.error.ErrorDto

class ErrorDtoTypeToken : TypeToken<ErrorDto>()
