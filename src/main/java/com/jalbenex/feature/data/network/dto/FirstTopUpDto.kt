/*
 * With no annotations, Gson maps the JSON keys text and data by property name.
 */
package com.jalbenex.feature.data.network.dto

data class FirstTopUpDto(
    var text: String,
    var data: Boolean = false,
)
