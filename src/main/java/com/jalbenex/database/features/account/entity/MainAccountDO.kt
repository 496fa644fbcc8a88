/*
 * Room entity for the main account. It fills in the shared ActiveAccountDO fields and the two
 * LydiaAccountDO display flags, and adds a creation date and a history display flag.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * The account id alone is the primary key. Shared fields use Schema.Account columns, while
 * picture, creation date and display flags use Schema.Lydia columns. Room can only store the Joda
 * LocalDateTime creation date if a type converter for it is registered.
 */
@Entity
data class MainAccountDO(
    @PrimaryKey
    @ColumnInfo(name = Schema.Account.ID)
    override val id: Long,
    @ColumnInfo(name = Schema.Account.NAME)
    override val name: String,
    @ColumnInfo(name = Schema.Lydia.PICTURE_URL)
    override val pictureUrl: String?,
    @ColumnInfo(name = Schema.Account.BALANCE)
    override val balance: Float,
    @ColumnInfo(name = Schema.Account.CURRENCY)
    override val currency: String,
    @ColumnInfo(name = Schema.Account.EMOJI)
    override val emoji: String,
    @ColumnInfo(name = Schema.Account.EMITTER_ID)
    override val emitterId: String,
    @ColumnInfo(name = Schema.Account.EMITTER_TYPE)
    override val emitterType: String,
    @ColumnInfo(name = Schema.Account.ORDER)
    override val order: Int,
    @ColumnInfo(name = Schema.Lydia.CREATION_DATE)
    val creationDate: LocalDateTime,
    @ColumnInfo(name = Schema.Lydia.DISPLAY_BALANCE)
    override val displayBalance: Boolean,
    @ColumnInfo(name = Schema.Lydia.DISPLAY_IMAGE)
    override val displayImage: Boolean,
    @ColumnInfo(name = Schema.Lydia.DISPLAY_HISTORY)
    val displayHistory: Boolean
) : LydiaAccountDO() {
    /**
     * The empty companion lets extension functions be declared as MainAccountDO.name elsewhere.
     */
    companion object
}
