/*
 * Turns a Flow of member row lists into a Flow of optional members, emitting the first row's
 * member, or absent when a list is empty.
 */
package com.jalbenex.feature.member.data.local

import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.database.features.member.entity.MemberDO
import com.jalbenex.feature.member.domain.model.fromEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveMemberMapFlow : Flow<Optional<Member>> {
    /**
     * Must be assigned before collect runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upstream: Flow<List<MemberDO>>
    override suspend fun collect(collector: FlowCollector<Optional<Member>>) {
        upstream.collect {
            val member = Optional.fromNullable(it.firstOrNull()?.let { member -> Member.fromEntity(member) })
            collector.emit(member)
        }
    }
}
