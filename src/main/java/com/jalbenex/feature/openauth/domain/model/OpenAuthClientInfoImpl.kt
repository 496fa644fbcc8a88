package com.jalbenex.feature.openauth.domain.model

import com.jalbenex.feature.openauth.data.network.dto.OpenAuthClientInfoDto

/**
 * OpenAuth client info implementation.
 *
 * @property name client name
 * @property logoUrl client logo url
 * @property title request title
 * @property description request description
 * @property callOutTitle callout title
 * @property callOutItems callout items
 * @property authorizePath authorize path
 * @property denyPath deny path
 */
data class OpenAuthClientInfoImpl internal constructor(
    val name: String,
    override val logoUrl: String,
    override val title: String,
    override val description: String,
    override val callOutTitle: String,
    override val callOutItems: List<String>,
    override val authorizePath: String,
    override val denyPath: String
) : OpenAuthClientInfo {
    /**
     * The constructor is internal, so code outside this module can build instances only through
     * fromDto.
     */
    companion object {
        /**
         * Reads every DTO field, so a field Gson left unset throws here rather than later. The
         * list is passed by reference, not copied.
         */
        fun fromDto(dto: OpenAuthClientInfoDto): OpenAuthClientInfo = OpenAuthClientInfoImpl(
            name = dto.name,
            logoUrl = dto.logoUrl,
            title = dto.title,
            description = dto.description,
            callOutTitle = dto.callOutTitle,
            callOutItems = dto.callOutItems,
            authorizePath = dto.authorizePath,
            denyPath = dto.denyPath
        )
    }
}
