/*
 * Declares an interface with no members, so it defines no requests.
 */
package com.jalbenex.feature.member.data.network.service

interface ProfileRevampMemberInfoService
