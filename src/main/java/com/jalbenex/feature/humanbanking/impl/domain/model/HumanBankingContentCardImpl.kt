/*
 * Holds one content card in three shapes and converts between them. fromDto builds it from a
 * network object and parses its timestamp with parseDate, fromEntity builds it from a database
 * row, and toEntity turns it back into a row. The interface properties are read-only getters over
 * the constructor fields. Because toEntity reads those getters, each field is written back to the
 * same column that fromEntity reads.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import android.os.Parcelable
import com.jalbenex.database.features.humanbanking.entity.HumanBankingContentCardDO
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingContentCardDto
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class HumanBankingContentCardImpl(
    override val id: String,
    override val title: String,
    val content: String,
    override val imageUrl: String,
    val button: String,
    val link: String,
    var isRead: Boolean,
    val createdAt: LocalDateTime,
    val branding: String,
    val expeditorName: String,
) : HumanBankingContentCard, Parcelable {

    override val ctaLabel: String
        get() = content

    override val category: String
        get() = button

    override val url: String
        get() = link

    override val date: LocalDateTime
        get() = createdAt

    override val isVisible: Boolean
        get() = isRead

    override val body: String
        get() = branding

    override val subtitle: String
        get() = expeditorName

    fun toEntity() = HumanBankingContentCardDO(
        id = id,
        title = title,
        content = ctaLabel,
        imageUrl = imageUrl,
        link = url,
        button = category,
        isRead = isVisible,
        createdAt = date,
        branding = body,
        expeditorName = subtitle,
    )

    companion object {
        fun fromEntity(entity: HumanBankingContentCardDO): HumanBankingContentCardImpl {
            return HumanBankingContentCardImpl(
                id = entity.id,
                title = entity.title,
                content = entity.content,
                imageUrl = entity.imageUrl,
                button = entity.button,
                link = entity.link,
                isRead = entity.isRead,
                createdAt = entity.createdAt,
                branding = entity.branding,
                expeditorName = entity.expeditorName.orEmpty(),
            )
        }

        fun fromDto(dto: HumanBankingContentCardDto): HumanBankingContentCardImpl {
            return HumanBankingContentCardImpl(
                id = dto.id,
                title = dto.title,
                content = dto.content,
                imageUrl = dto.imageUrl,
                button = dto.uriText,
                link = dto.uriAndroid,
                isRead = dto.isRead,
                createdAt = parseDate(dto.createdAt),
                branding = dto.branding,
                expeditorName = dto.expeditorName,
            )
        }

        // Parses a UTC timestamp with milliseconds and returns it as local wall-clock time.
        // fromDateFields reads the Date's fields in the default time zone, so 10:00:00.000Z gives
        // 12:00 on a device at UTC+2. A string that does not match the pattern makes parse throw
        // ParseException.
        fun parseDate(dateStr: String): LocalDateTime {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The 'Z' suffix is matched literally, so the zone is set explicitly
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val utcDateTime = dateFormat.parse(dateStr)
            return LocalDateTime.fromDateFields(utcDateTime)
        }
    }
}
