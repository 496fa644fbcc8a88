/*
 * Login two-factor states, each code string equal to its constant name.
 */
package com.jalbenex.core.models.handle2fa

enum class Login2FAStatus(val code: String) {
  INITIALIZED("INITIALIZED"),
  VERIFIED("VERIFIED")
}
