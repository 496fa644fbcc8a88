package com.jalbenex.feature.history.model.receipt

import android.os.Parcel
import android.os.Parcelable
import com.jalbenex.core.extension.daysFromToday
import com.jalbenex.core.extension.parseIsoDateOnlyTime
import com.jalbenex.core.extension.toLocalDateTimeElasticSearch
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.database.features.history.entity.HistoryDO
import com.jalbenex.feature.history.extension.isP2pPayment
import com.jalbenex.feature.history.model.HistoryReceiptType
import kotlinx.parcelize.parcelableCreator
import com.jalbenex.feature.history.network.dto.receipt.HistoryDto
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionDestination
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionOrigin
import java.io.File
import java.util.ArrayList
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

data class HistoryReceiptImpl(
    override val amount: Float,
    val canAddPicture: Boolean,
    val canAskRefund: Boolean,
    var canBeWithdrawn: Boolean,
    var canCancelPending: Boolean,
    val canCps: Boolean,
    val canDoP2pToSameUser: Boolean,
    val canDoRecurring: Boolean,
    val canDonate: Boolean,
    val canEditLabel: Boolean,
    val canHelp: Boolean,
    val canMakeCredit: Boolean,
    val canOpenPdf: Boolean,
    val canRefund: Boolean,
    val canSplit: Boolean,
    val card: HistoryReceiptCard?,
    val createdAt: LocalDateTime,
    val emitter: HistoryReceiptEmitter?,
    val recipient: HistoryReceiptRecipient?,
    val fees: Float,
    override val id: String,
    val isInstant: Boolean,
    val isSelfPayment: Boolean,
    var isRefundDone: Boolean,
    var isRefundRequested: Boolean,
    val mainPicture: String?,
    val payer: HistoryReceiptPayer?,
    val receiver: HistoryReceiptReceiver?,
    val source: String,
    var souvenirPicture: String?,
    val refId: String,
    val status: HistoryReceiptStatus?,
    val subtitle: String?,
    override val title: LocalisationKey,
    val type: HistoryReceiptType,
    var userLabel: String?,
    var viewed: Boolean = true,
    var receiptAttachment: ReceiptAttachment?,
    val feesOrigin: String? = null,
    val lydiaAccountId: String? = null,
    var splitterPubUuid: String?,
    val pfmCategory: String?,
    val roulette: HistoryRoulette? = null,
    val originalAmount: HistoryReceiptOriginalAmount?,
    val originalAmountFormatted: String?,
    val refundedCard: HistoryReceiptRefundedCard?,
    var localEmitterAccountName: String? = null,
    var localReceiverName: LocalisationKey? = null,
    val events: List<HistoryReceiptEvent>?,
    val specialTransactionOrigin: SpecialTransactionOrigin,
    val specialTransactionDestination: SpecialTransactionDestination,
    val adviceDate: LocalDateTime?
) : HistoryReceipt, Parcelable {
    // Offers three ways to build a receipt: from a stored entity, from a server payload, or from a
    // Parcel.
    companion object {
        fun fromEntity(entity: HistoryDO) = HistoryReceiptImpl(
            amount = entity.amount,
            canAddPicture = entity.canAddPicture,
            canAskRefund = entity.canAskRefund,
            canBeWithdrawn = entity.canBeWithdrawn,
            canCancelPending = entity.canCancelPending,
            canCps = entity.canCps,
            canDoP2pToSameUser = entity.canDoP2pToSameUser,
            canDoRecurring = entity.canDoRecurring,
            canDonate = entity.canDonate,
            canEditLabel = entity.canEditLabel,
            canHelp = entity.canHelp,
            canMakeCredit = entity.canMakeCredit,
            canOpenPdf = entity.canOpenPdf,
            canRefund = entity.canRefund,
            canSplit = entity.canSplit,
            card = entity.card?.let { HistoryReceiptCard.fromDO(it) },
            createdAt = entity.createdAt,
            emitter = entity.emitter?.let { HistoryReceiptEmitter.fromDO(it) },
            recipient = entity.recipient?.let { HistoryReceiptRecipient.fromDO(it) },
            fees = entity.fees,
            id = entity.id,
            isInstant = entity.isInstant,
            isSelfPayment = entity.isSelfPayment,
            isRefundDone = entity.isRefundDone,
            isRefundRequested = entity.isRefundRequested,
            mainPicture = entity.mainPicture,
            payer = entity.payer?.let { HistoryReceiptPayer.fromEntity(it) },
            receiver = entity.receiver?.let { HistoryReceiptReceiver.fromEntity(it) },
            source = entity.source,
            souvenirPicture = entity.souvenirPicture,
            refId = entity.refId,
            status = entity.status?.let { HistoryReceiptStatus.fromDO(it) },
            subtitle = entity.subtitle,
            title = LocalisationKey(entity.title),
            type = HistoryReceiptType.toModel(entity.type),
            userLabel = entity.userLabel,
            viewed = entity.viewed,
            receiptAttachment = ReceiptAttachment.fromUrl(entity.receiptPicture),
            feesOrigin = entity.feesOrigin,
            lydiaAccountId = entity.lydiaAccountId,
            splitterPubUuid = entity.splitterPubUuid,
            pfmCategory = entity.pfmCategory,
            roulette = entity.roulette?.let { HistoryRoulette.fromEntity(it) },
            originalAmount = entity.originalAmount?.let { HistoryReceiptOriginalAmount.fromEntity(it) },
            originalAmountFormatted = entity.originalAmountFormatted,
            refundedCard = entity.refundedCard?.let { HistoryReceiptRefundedCard.fromDO(it) },
            localEmitterAccountName = entity.localEmitterAccountName,
            localReceiverName = entity.localReceiverName?.let { LocalisationKey(it) },
            specialTransactionOrigin = SpecialTransactionOrigin.fromValue(entity.specialTransactionOrigin),
            specialTransactionDestination = SpecialTransactionDestination.fromValue(entity.specialTransactionDestination),
            adviceDate = entity.adviceDate,
            events = null
        )

        /**
         * A missing payload type falls back to HistoryReceiptType.UNKNOWN rather than failing.
         * Every server receipt starts as viewed. The two local name fields keep their null
         * defaults, because the payload has no value for them. The payload's feesSource becomes
         * feesOrigin. adviceDate is parsed only when present, and createdAt always goes through
         * the date conversion.
         */
        fun fromDto(dto: HistoryDto) = HistoryReceiptImpl(
            id = dto.id,
            title = dto.title,
            amount = dto.amount,
            createdAt = dto.createdAt.toLocalDateTimeElasticSearch(),
            isSelfPayment = dto.isSelfPayment,
            isRefundRequested = dto.isRefundRequested,
            isRefundDone = dto.isRefundDone,
            isInstant = dto.isInstant,
            mainPicture = dto.mainPicture,
            payer = dto.payer?.let { HistoryReceiptPayer.fromDto(it) },
            receiver = dto.receiver?.let { HistoryReceiptReceiver.fromDto(it) },
            emitter = dto.emitter?.let { HistoryReceiptEmitter.fromDto(it) },
            recipient = dto.recipient?.let { HistoryReceiptRecipient.fromDto(it) },
            card = dto.card?.let { HistoryReceiptCard.fromDto(it) },
            refundedCard = dto.refundedCard?.let { HistoryReceiptRefundedCard.fromDto(it) },
            originalAmount = dto.originalAmount?.let { HistoryReceiptOriginalAmount.fromDto(it) },
            originalAmountFormatted = dto.originalAmountFormatted,
            refId = dto.refId,
            status = dto.status?.toModel(),
            subtitle = dto.subtitle,
            source = dto.source,
            souvenirPicture = dto.souvenirPicture,
            userLabel = dto.userLabel,
            fees = dto.fees,
            canCps = dto.canCps,
            canEditLabel = dto.canEditLabel,
            canAskRefund = dto.canAskRefund,
            canRefund = dto.canRefund,
            canHelp = dto.canHelp,
            canMakeCredit = dto.canMakeCredit,
            canDonate = dto.canDonate,
            canSplit = dto.canSplit,
            canDoRecurring = dto.canDoRecurring,
            canAddPicture = dto.canAddPicture,
            canOpenPdf = dto.canOpenPdf,
            canCancelPending = dto.canCancelPending,
            canBeWithdrawn = dto.canBeWithdrawn,
            canDoP2pToSameUser = dto.canDoP2pToSameUser,
            type = dto.type?.toModel() ?: HistoryReceiptType.UNKNOWN,
            viewed = true,
            receiptAttachment = ReceiptAttachment.fromUrl(dto.receiptPicture),
            feesOrigin = dto.feesSource,
            lydiaAccountId = dto.lydiaAccountId,
            pfmCategory = dto.pfmCategory,
            roulette = dto.roulette?.let { HistoryRoulette.fromDto(it) },
            splitterPubUuid = dto.splitterPubUuid,
            events = dto.events?.map { HistoryReceiptEvent.fromDto(it) },
            specialTransactionOrigin = SpecialTransactionOrigin.fromValue(dto.specialTransactionOrigin),
            specialTransactionDestination = SpecialTransactionDestination.fromValue(dto.specialTransactionDestination),
            adviceDate = dto.adviceDate?.parseIsoDateOnlyTime()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryReceiptImpl> {
            // Booleans come back as ints, and any non-zero value counts as true. The !! reads on
            // id, source, refId, title, type and the two special-transaction names throw if the
            // parcel holds null at that position. valueOf throws on a name that matches no enum
            // constant. If createdAt is read as null, the cast to non-null LocalDateTime throws.
            override fun createFromParcel(parcel: Parcel) = HistoryReceiptImpl(
                amount = parcel.readFloat(),
                canAddPicture = parcel.readInt() != 0,
                canAskRefund = parcel.readInt() != 0,
                canBeWithdrawn = parcel.readInt() != 0,
                canCancelPending = parcel.readInt() != 0,
                canCps = parcel.readInt() != 0,
                canDoP2pToSameUser = parcel.readInt() != 0,
                canDoRecurring = parcel.readInt() != 0,
                canDonate = parcel.readInt() != 0,
                canEditLabel = parcel.readInt() != 0,
                canHelp = parcel.readInt() != 0,
                canMakeCredit = parcel.readInt() != 0,
                canOpenPdf = parcel.readInt() != 0,
                canRefund = parcel.readInt() != 0,
                canSplit = parcel.readInt() != 0,
                card = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptCard>().createFromParcel(parcel),
                createdAt = parcel.readSerializable() as LocalDateTime,
                emitter = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptEmitter>().createFromParcel(parcel),
                recipient = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptRecipient>().createFromParcel(parcel),
                fees = parcel.readFloat(),
                id = parcel.readString()!!,
                isInstant = parcel.readInt() != 0,
                isSelfPayment = parcel.readInt() != 0,
                isRefundDone = parcel.readInt() != 0,
                isRefundRequested = parcel.readInt() != 0,
                mainPicture = parcel.readString(),
                payer = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptPayer>().createFromParcel(parcel),
                receiver = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptReceiver>().createFromParcel(parcel),
                source = parcel.readString()!!,
                souvenirPicture = parcel.readString(),
                refId = parcel.readString()!!,
                status = if (parcel.readInt() == 0) null else HistoryReceiptStatus.valueOf(parcel.readString()!!),
                subtitle = parcel.readString(),
                title = parcel.readParcelable(HistoryReceiptImpl::class.java.classLoader)!!,
                type = HistoryReceiptType.valueOf(parcel.readString()!!),
                userLabel = parcel.readString(),
                viewed = parcel.readInt() != 0,
                receiptAttachment = if (parcel.readInt() == 0) null else ReceiptAttachment.CREATOR.createFromParcel(
                    parcel
                ),
                feesOrigin = parcel.readString(),
                lydiaAccountId = parcel.readString(),
                splitterPubUuid = parcel.readString(),
                pfmCategory = parcel.readString(),
                roulette = if (parcel.readInt() == 0) null else parcelableCreator<HistoryRoulette>().createFromParcel(parcel),
                originalAmount = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptOriginalAmount>().createFromParcel(
                    parcel
                ),
                originalAmountFormatted = parcel.readString(),
                refundedCard = if (parcel.readInt() == 0) null else parcelableCreator<HistoryReceiptRefundedCard>().createFromParcel(
                    parcel
                ),
                localEmitterAccountName = parcel.readString(),
                localReceiverName = parcel.readParcelable(HistoryReceiptImpl::class.java.classLoader),
                events = if (parcel.readInt() == 0) null else {
                    // The size is read only after the presence flag. Reading it first would shift
                    // every following field by one int. For example, two events are written as 1,
                    // 2, event, event.
                    val size = parcel.readInt()
                    ArrayList<HistoryReceiptEvent>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<HistoryReceiptEvent>().createFromParcel(parcel))
                        }
                    }
                },
                specialTransactionOrigin = SpecialTransactionOrigin.valueOf(parcel.readString()!!),
                specialTransactionDestination = SpecialTransactionDestination.valueOf(parcel.readString()!!),
                adviceDate = parcel.readSerializable() as LocalDateTime?
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<HistoryReceiptImpl>(size)
        }
    }

    // The account id is taken from the payer's name, so it is null whenever the receipt has no
    // payer.
    override val accountId: String?
        get() = payer?.name

    // Exposes createdAt under the name the HistoryReceipt interface expects.
    override val dateTime: LocalDateTime
        get() = createdAt

    // Set locally when the user edits the note; the server payload carries none.
    var note: String? = null

    // Local flags: the server payload (HistoryDto) carries none of them, so they stay false until set.
    var isShared: Boolean = false
    var isCounterpartyHidden: Boolean = false
    var isReloading: Boolean = false

    // Null when there is no emitter, or when the emitter has no name.
    val emitterName: String?
        get() = emitter?.name

    // Returns source unchanged, under a second name.
    val historySource: String
        get() = source

    // The last pending day is the day before the advice date (or the advice day itself).
    val isLastPendingDay: Boolean
        get() = daysUntilAdvice()?.let { it <= 1 } ?: false

    // Does the reverse of fromEntity. Nested objects are converted only when present. title and
    // localReceiverName are stored as their raw value strings, and the attachment is stored as its
    // path only. The attachment's file, the events, and the body-level local flags and note are
    // not written. Reloading the entity therefore gives events = null and resets note and the
    // flags.
    fun toDO() = HistoryDO(
        amount = amount,
        adviceDate = adviceDate,
        canAddPicture = canAddPicture,
        canAskRefund = canAskRefund,
        canBeWithdrawn = canBeWithdrawn,
        canCancelPending = canCancelPending,
        canCps = canCps,
        specialTransactionOrigin = specialTransactionOrigin.value,
        specialTransactionDestination = specialTransactionDestination.value,
        canDoP2pToSameUser = canDoP2pToSameUser,
        canDoRecurring = canDoRecurring,
        canDonate = canDonate,
        canEditLabel = canEditLabel,
        canHelp = canHelp,
        canMakeCredit = canMakeCredit,
        canOpenPdf = canOpenPdf,
        canRefund = canRefund,
        canSplit = canSplit,
        card = card?.toDO(),
        createdAt = createdAt,
        emitter = emitter?.toDO(),
        fees = fees,
        id = id,
        isInstant = isInstant,
        isSelfPayment = isSelfPayment,
        isRefundDone = isRefundDone,
        isRefundRequested = isRefundRequested,
        mainPicture = mainPicture,
        payer = payer?.toEntity(),
        receiver = receiver?.toEntity(),
        source = source,
        souvenirPicture = souvenirPicture,
        refId = refId,
        status = status?.toDO(),
        subtitle = subtitle,
        title = title.value,
        type = type.toEntity(),
        userLabel = userLabel,
        recipient = recipient?.toDO(),
        viewed = viewed,
        receiptPicture = receiptAttachment?.path,
        feesOrigin = feesOrigin,
        lydiaAccountId = lydiaAccountId,
        pfmCategory = pfmCategory,
        roulette = roulette?.toEntity(),
        splitterPubUuid = splitterPubUuid,
        originalAmount = originalAmount?.toEntity(),
        originalAmountFormatted = originalAmountFormatted,
        refundedCard = refundedCard?.toDO(),
        localEmitterAccountName = localEmitterAccountName,
        localReceiverName = localReceiverName?.value
    )

    // Returns null when there is no advice date, or when that date falls before today's date in
    // the device's default time zone. For example, an advice date of yesterday gives null, which
    // makes isLastPendingDay false. An advice date of today is not "before", so it passes the
    // filter and reaches daysFromToday.
    fun daysUntilAdvice(): Int? {
        return this.adviceDate
            ?.takeIf { !it.toLocalDate().isBefore(LocalDate.now()) }
            ?.daysFromToday()
    }

    // All three conditions must hold: the type counts as a P2P payment, the emitter's type equals
    // the credit card means code, and the receipt is a self payment. With no emitter the
    // comparison is made against null.
    val isCreditCardSelfPayment: Boolean
        get() = type.isP2pPayment()
            && emitter?.type == MeansType.CREDIT_CARD.code
            && isSelfPayment

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // The write order here is the parcel format that createFromParcel reads back. Moving or adding
    // a write without the matching read misaligns every field that follows.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(amount)
        writeInt(if (canAddPicture) 1 else 0)
        writeInt(if (canAskRefund) 1 else 0)
        writeInt(if (canBeWithdrawn) 1 else 0)
        writeInt(if (canCancelPending) 1 else 0)
        writeInt(if (canCps) 1 else 0)
        writeInt(if (canDoP2pToSameUser) 1 else 0)
        writeInt(if (canDoRecurring) 1 else 0)
        writeInt(if (canDonate) 1 else 0)
        writeInt(if (canEditLabel) 1 else 0)
        writeInt(if (canHelp) 1 else 0)
        writeInt(if (canMakeCredit) 1 else 0)
        writeInt(if (canOpenPdf) 1 else 0)
        writeInt(if (canRefund) 1 else 0)
        writeInt(if (canSplit) 1 else 0)
        // A single flag int comes before the nested object, so the reader knows whether to call
        // the nested creator. card is a val, so the compiler treats it as non-null after the
        // check.
        if (card == null) writeInt(0) else {
            writeInt(1)
            card.writeToParcel(this, flags)
        }
        // A Joda LocalDateTime is Serializable, so it goes through Java serialization rather than
        // as separate fields.
        writeSerializable(createdAt)
        if (emitter == null) writeInt(0) else {
            writeInt(1)
            emitter.writeToParcel(this, flags)
        }
        if (recipient == null) writeInt(0) else {
            writeInt(1)
            recipient.writeToParcel(this, flags)
        }
        writeFloat(fees)
        writeString(id)
        writeInt(if (isInstant) 1 else 0)
        writeInt(if (isSelfPayment) 1 else 0)
        writeInt(if (isRefundDone) 1 else 0)
        writeInt(if (isRefundRequested) 1 else 0)
        writeString(mainPicture)
        if (payer == null) writeInt(0) else {
            writeInt(1)
            payer.writeToParcel(this, flags)
        }
        if (receiver == null) writeInt(0) else {
            writeInt(1)
            receiver.writeToParcel(this, flags)
        }
        writeString(source)
        writeString(souvenirPicture)
        writeString(refId)
        // Only the enum name is written. The reader's valueOf needs that name to match a current
        // HistoryReceiptStatus constant.
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeString(status.name)
        }
        writeString(subtitle)
        // writeParcelable also records the class name, which is why the reader passes a class
        // loader to rebuild the key.
        writeParcelable(title, flags)
        writeString(type.name)
        writeString(userLabel)
        writeInt(if (viewed) 1 else 0)
        // receiptAttachment is a var, so the compiler can't smart-cast it after the null check.
        // Hence the ?. call, although the flag already says it is present.
        if (receiptAttachment == null) writeInt(0) else {
            writeInt(1)
            receiptAttachment?.writeToParcel(this, flags)
        }
        writeString(feesOrigin)
        writeString(lydiaAccountId)
        writeString(splitterPubUuid)
        writeString(pfmCategory)
        if (roulette == null) writeInt(0) else {
            writeInt(1)
            roulette.writeToParcel(this, flags)
        }
        if (originalAmount == null) writeInt(0) else {
            writeInt(1)
            originalAmount.writeToParcel(this, flags)
        }
        writeString(originalAmountFormatted)
        if (refundedCard == null) writeInt(0) else {
            writeInt(1)
            refundedCard.writeToParcel(this, flags)
        }
        writeString(localEmitterAccountName)
        // Unlike the flagged fields, this relies on writeParcelable's own null marker.
        // readParcelable then returns null for a missing name.
        writeParcelable(localReceiverName, flags)
        // Writes a presence flag, then the count, then each event in list order. This matches the
        // loop in createFromParcel.
        if (events == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(events.size)
            events.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // Both special-transaction values are written by enum name and are never null here, which
        // is why the reader uses !! and valueOf.
        writeString(specialTransactionOrigin.name)
        writeString(specialTransactionDestination.name)
        // Written last so that it matches the last read. A null advice date is serialized as null
        // and cast back to a nullable LocalDateTime.
        writeSerializable(adviceDate)
    }

    data class ReceiptAttachment(
        val file: File? = null,
        val path: String,
        val type: ReceiptAttachmentType
    ) : Parcelable {
        companion object {
            /**
             * PICTURE is checked before PDF, so a URL containing both markers becomes a PICTURE.
             * For example, ".../pictures/a.jpg" gives PICTURE, ".../files/r.pdf" gives PDF, and
             * null or any other URL gives null. The == true comparison turns a null url, whose
             * contains call yields null, into false.
             */
            fun fromUrl(url: String?): ReceiptAttachment? {
                return when {
                    // A match keeps the whole URL as the path. Only the type is inferred from the
                    // marker.
                    url?.contains(ReceiptAttachmentType.PICTURE.pathType) == true -> {
                        ReceiptAttachment(
                            path = url,
                            type = ReceiptAttachmentType.PICTURE
                        )
                    }

                    // This branch is reached only when the URL has no picture marker.
                    url?.contains(ReceiptAttachmentType.PDF.pathType) == true -> {
                        ReceiptAttachment(
                            path = url,
                            type = ReceiptAttachmentType.PDF
                        )
                    }

                    else -> null
                }
            }

            /**
             * Reads file, path and type in the same order writeToParcel writes them. The path and
             * the type name must be non-null, and the type name must match a ReceiptAttachmentType
             * constant.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReceiptAttachment> {
                override fun createFromParcel(parcel: Parcel) = ReceiptAttachment(
                    file = parcel.readSerializable() as File?,
                    path = parcel.readString()!!,
                    type = ReceiptAttachmentType.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<ReceiptAttachment>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * file goes through Java serialization, which handles null. path and the type name are
         * plain strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeSerializable(file)
            writeString(path)
            writeString(type.name)
        }
    }

    // Each pathType is a substring that fromUrl searches for in a URL to decide the attachment
    // kind.
    enum class ReceiptAttachmentType(val pathType: String) {
        PDF("/files/"),
        PICTURE("/pictures/")
    }
}
