/*
 * Thrown when a hint iteration number falls outside every handled range; the number is appended to
 * the message.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import app.strings.NativeHelper

class WrongIterationException(iteration: Int) :
    IllegalStateException(NativeHelper.a(20618) + iteration)
