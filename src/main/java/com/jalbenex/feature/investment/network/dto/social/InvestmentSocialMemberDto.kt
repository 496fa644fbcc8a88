/*
 * Marker interface with no members, implemented by follower and following DTOs.
 */
package com.jalbenex.feature.investment.network.dto.social

interface InvestmentSocialMemberDto
