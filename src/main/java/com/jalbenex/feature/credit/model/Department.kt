/*
 * Contract exposing a department's code and name as read-only strings.
 */
package com.jalbenex.feature.credit.model

interface Department {
    val code: String
    val name: String
}
