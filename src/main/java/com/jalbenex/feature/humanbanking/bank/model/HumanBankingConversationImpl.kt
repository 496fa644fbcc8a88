/*
 * Models a conversation that can be parceled and converted between the network DTO and the
 * database entity. The DTO and the entity each map into the model through a factory. Only the
 * entity direction maps back out, through toEntity. The survey identifier is stored in the
 * entity's uuid column, not its numeric one.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.os.Parcelable
import com.jalbenex.database.features.humanbanking.entity.HumanBankingConversationDO
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationDto
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class HumanBankingConversationImpl(
    override val id: String,
    override val subject: String,
    override val blurb: String,
    override val lastMessageCreatedAt: LocalDateTime,
    override var isSeen: Boolean,
    val isClosed: Boolean,
    override val assigneeFirstname: String,
    override val surveyId: String,
    override val branding: String? = null
) : HumanBankingConversation, Parcelable {

    companion object {
        /**
         * A missing survey leaves the assignee first name and the survey id as empty strings. In
         * all three mappings branding keeps its null default.
         */
        fun fromDto(dto: HumanBankingConversationDto): HumanBankingConversationImpl {
            return HumanBankingConversationImpl(
                id = dto.id,
                subject = dto.subject,
                blurb = dto.blurb,
                lastMessageCreatedAt = dto.lastMessageCreatedAt,
                isSeen = dto.seen,
                isClosed = dto.closed,
                assigneeFirstname = dto.survey?.assigneeFirstname ?: "",
                surveyId = dto.survey?.surveyId ?: ""
            )
        }

        /**
         * A survey id saved as "" by toEntity returns as "0" here, because surveyId was written as
         * 0.
         */
        fun fromEntity(entity: HumanBankingConversationDO): HumanBankingConversationImpl {
            return HumanBankingConversationImpl(
                id = entity.id,
                subject = entity.subject,
                blurb = entity.blurb,
                lastMessageCreatedAt = entity.lastMessageCreatedAt,
                isSeen = entity.seen,
                isClosed = entity.closed,
                assigneeFirstname = entity.assigneeFirstname,
                // Falls back to the numeric survey id when no survey uuid is stored.
                surveyId = entity.surveyUuid.ifEmpty { entity.surveyId.toString() }
            )
        }
    }

    /**
     * The numeric survey id is always written as 0. The string id goes to surveyUuid, so a round
     * trip through fromEntity gives back the same id unless it was empty.
     */
    fun toEntity(): HumanBankingConversationDO {
        return HumanBankingConversationDO(
            id = id,
            subject = subject,
            blurb = blurb,
            lastMessageCreatedAt = lastMessageCreatedAt,
            seen = isSeen,
            closed = isClosed,
            assigneeFirstname = assigneeFirstname,
            surveyId = 0,
            surveyUuid = surveyId
        )
    }
}
