/*
 * Declares an empty singleton object with no constants or members.
 */
package com.jalbenex.feature.checkauth.api

object AuthConstants
