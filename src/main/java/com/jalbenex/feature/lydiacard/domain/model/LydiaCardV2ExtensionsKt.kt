/*
 * Converts a payment card between three shapes: the domain model LydiaCardV2, the stored entity (a
 * LydiaCardFullDO holding one LydiaCardDO plus DigitizationDO rows), and the network DTO. Going to
 * storage, enum fields are written as their toString() text and read back with findByName or
 * fromValue. Going to the network, each enum pair has its own exhaustive when mapper in both
 * directions. Digitizations travel as a nullable list in every path, so null stays null and an
 * empty list stays empty. Neither trip back from the model keeps everything: the entity has no
 * transaction history, and the DTO has no renewal flag.
 */
package com.jalbenex.feature.lydiacard.domain.model

import com.jalbenex.core.models.lydiacard.ContactlessState
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.DigitalizationState
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.lydiacard.UsageContext
import com.jalbenex.core.models.lydiacard.XPayState
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.lydiacard.entity.DigitizationDO
import com.jalbenex.database.features.lydiacard.entity.LydiaCardDO
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import com.jalbenex.feature.account.model.fromRawJson
import com.jalbenex.feature.lydiacard.data.network.dto.ContactlessStateDto
import com.jalbenex.feature.lydiacard.data.network.dto.DesignDto
import com.jalbenex.feature.lydiacard.data.network.dto.DigitalizationStateDto
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardTypeDto
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.data.network.dto.StateDto
import com.jalbenex.feature.lydiacard.data.network.dto.XPayStateDto

/**
 * Reads one stored digitization row back into the model. The state column is plain text, matched
 * with DigitalizationState.findByName against the text that toDigitizationDO wrote with
 * toString(). The row's cardId is not copied, because the model digitization has no parent link;
 * toDigitizationDO must be given the id again when writing.
 */
fun LydiaCardV2.Digitization.Companion.digitizationFromEntity(
    digitizationDO: DigitizationDO
) = LydiaCardV2.Digitization(
    marqetaCardDigitizationId = digitizationDO.marqetaCardDigitizationId,
    state = DigitalizationState.findByName(digitizationDO.state),
    deviceName = digitizationDO.deviceName,
    deviceType = digitizationDO.deviceType,
    tokenReferenceId = digitizationDO.tokenReferenceId,
    panReferenceId = digitizationDO.panReferenceId
)

/**
 * Builds the model from the stored row plus its digitization rows. The entity keeps no transaction
 * list, so recentHistory is always null here. isFromRenewal is true exactly when the row has a
 * sourceCard. Enum columns are read back by name, and usageContext by its value. A null
 * digitizations list stays null, and an empty one stays empty.
 */
fun LydiaCardV2.Companion.toLydiaCardV2(card: LydiaCardFullDO) = LydiaCardV2(
    id = card.lydiaCard.id,
    name = card.lydiaCard.name,
    token = card.lydiaCard.token,
    type = LydiaCardType.findByName(card.lydiaCard.type),
    emitterId = card.lydiaCard.emitterId,
    emitterType = card.lydiaCard.emitterType,
    createdAt = card.lydiaCard.createdAt,
    enabledAt = card.lydiaCard.enabledAt,
    expiration = card.lydiaCard.expiration,
    expirationDate = card.lydiaCard.expirationDate,
    orderDate = card.lydiaCard.orderDate,
    shippingDate = card.lydiaCard.shippingDate,
    deliveryDate = card.lydiaCard.deliveryDate,
    lastFour = card.lydiaCard.lastFour,
    pan = card.lydiaCard.pan,
    state = State.findByName(card.lydiaCard.state),
    cardProgramNetwork = card.lydiaCard.cardProgramNetwork,
    atmWithdrawal = card.lydiaCard.atmWithdrawal,
    contactlessPayment = card.lydiaCard.contactlessPayment,
    abroadPayment = card.lydiaCard.abroadPayment,
    onlinePayment = card.lydiaCard.onlinePayment,
    balance = card.lydiaCard.balance,
    currency = card.lydiaCard.currency,
    accountName = card.lydiaCard.accountName,
    targetAccountId = card.lydiaCard.targetAccountId,
    recentHistory = null,
    applePay = XPayState.findByName(card.lydiaCard.applePay),
    googlePay = XPayState.findByName(card.lydiaCard.googlePay),
    samsungPay = XPayState.findByName(card.lydiaCard.samsungPay),
    showInCarousel = card.lydiaCard.showInCarousel,
    createdContactless = card.lydiaCard.createdContactless,
    contactlessState = ContactlessState.findByName(card.lydiaCard.contactlessState),
    barcode = card.lydiaCard.barcode,
    digitizations = card.digitizations?.map { digitization ->
        LydiaCardV2.Digitization.digitizationFromEntity(digitization)
    },
    design = Design.fromValue(card.lydiaCard.design),
    extraLine1 = card.lydiaCard.extraLine1,
    extraLine2 = card.lydiaCard.extraLine2,
    renewed = card.lydiaCard.renewed,
    renewedMarqetaCardToken = card.lydiaCard.renewedMarqetaCardToken,
    isFromRenewal = card.sourceCard != null,
    usageContext = UsageContext.fromValue(card.lydiaCard.usageContext)
)

/**
 * Maps the network contactless state to the model constant of the same name. The when has no else,
 * so adding a DTO constant stops compilation until a branch is added here and in
 * toContactlessStateDto. The parameter is non-null, so callers must handle an absent value
 * themselves.
 */
fun ContactlessState.Companion.toContactlessState(contactlessStateDto: ContactlessStateDto) =
    when (contactlessStateDto) {
        ContactlessStateDto.NONE -> ContactlessState.NONE
        ContactlessStateDto.REQUESTED -> ContactlessState.REQUESTED
        ContactlessStateDto.DONE -> ContactlessState.DONE
    }

/**
 * Maps each of the nine DTO designs to the model design of the same name, for example
 * DesignDto.PARIS2024 to Design.PARIS2024. Storage does not use this mapper: the entity keeps
 * design.toString() and reads it back with Design.fromValue, so a stored design comes back only if
 * fromValue accepts the text toString produces.
 */
fun Design.Companion.toDesign(designDto: DesignDto) =
    when (designDto) {
        DesignDto.BLUE -> Design.BLUE
        DesignDto.GREEN -> Design.GREEN
        DesignDto.BLACK -> Design.BLACK
        DesignDto.PARIS2024 -> Design.PARIS2024
        DesignDto.DUO_LEFT -> Design.DUO_LEFT
        DesignDto.DUO_RIGHT -> Design.DUO_RIGHT
        DesignDto.SUMERIA_CLASSIC -> Design.SUMERIA_CLASSIC
        DesignDto.SUMERIA_BLACK -> Design.SUMERIA_BLACK
        DesignDto.NONE -> Design.NONE
    }

/**
 * Maps the six network digitization states by name, including REQUEST_DECLINED and NONE.
 * toDigitization calls it once for each digitization in the DTO, and toDigitizationStateDto is its
 * exact reverse.
 */
fun DigitalizationState.Companion.toDigitalizationState(digitalizationStateDto: DigitalizationStateDto) =
    when (digitalizationStateDto) {
        DigitalizationStateDto.ACTIVE -> DigitalizationState.ACTIVE
        DigitalizationStateDto.SUSPENDED -> DigitalizationState.SUSPENDED
        DigitalizationStateDto.TERMINATED -> DigitalizationState.TERMINATED
        DigitalizationStateDto.REQUEST_DECLINED -> DigitalizationState.REQUEST_DECLINED
        DigitalizationStateDto.REQUESTED -> DigitalizationState.REQUESTED
        DigitalizationStateDto.NONE -> DigitalizationState.NONE
    }

fun LydiaCardType.Companion.toLydiaCardType(lydiaCardTypeDto: LydiaCardTypeDto) =
    when (lydiaCardTypeDto) {
        LydiaCardTypeDto.VIRTUAL -> LydiaCardType.VIRTUAL
        LydiaCardTypeDto.EPHEMERAL -> LydiaCardType.EPHEMERAL
        LydiaCardTypeDto.PHYSICAL -> LydiaCardType.PHYSICAL
        LydiaCardTypeDto.NONE -> LydiaCardType.NONE
    }

/**
 * Builds a model digitization from its network form. Unlike digitizationFromEntity, which parses
 * text, the state here goes through the typed mapper, so an unknown state cannot reach the model
 * this way.
 */
fun LydiaCardV2.Digitization.Companion.toDigitization(dto: LydiaCardV2Dto.DigitizationDto) =
    LydiaCardV2.Digitization(
        marqetaCardDigitizationId = dto.marqetaCardDigitizationId,
        state = DigitalizationState.toDigitalizationState(dto.state),
        deviceName = dto.deviceName,
        deviceType = dto.deviceType,
        tokenReferenceId = dto.tokenReferenceId,
        panReferenceId = dto.panReferenceId
    )

/**
 * Builds the model from the network DTO. Unlike the entity path, recentHistory is kept, with each
 * JSON item parsed by Transaction.fromRawJson. isFromRenewal is not passed, so it takes whatever
 * default the constructor gives.
 */
fun LydiaCardV2.Companion.toLydiaCardV2(dto: LydiaCardV2Dto) = LydiaCardV2(
    id = dto.id,
    name = dto.name,
    token = dto.token,
    type = LydiaCardType.toLydiaCardType(dto.type),
    emitterId = dto.emitterId,
    emitterType = dto.emitterType,
    createdAt = dto.createdAt,
    enabledAt = dto.enabledAt,
    expiration = dto.expiration,
    expirationDate = dto.expirationDate,
    orderDate = dto.orderDate,
    shippingDate = dto.shippingDate,
    deliveryDate = dto.deliveryDate,
    lastFour = dto.lastFour,
    pan = dto.pan,
    state = State.toState(dto.state),
    cardProgramNetwork = dto.cardProgramNetwork,
    atmWithdrawal = dto.atmWithdrawal,
    contactlessPayment = dto.contactlessPayment,
    abroadPayment = dto.abroadPayment,
    onlinePayment = dto.onlinePayment,
    balance = dto.balance,
    currency = dto.currency,
    accountName = dto.accountName,
    targetAccountId = dto.targetAccountId,
    recentHistory = dto.recentHistory?.map { jsonObject ->
        Transaction.fromRawJson(jsonObject)
    },
    applePay = XPayState.toXPayState(dto.applePay),
    googlePay = XPayState.toXPayState(dto.googlePay),
    samsungPay = XPayState.toXPayState(dto.samsungPay),
    showInCarousel = dto.showInCarousel,
    createdContactless = dto.createdContactless,
    contactlessState = dto.contactlessState?.let {
        // This runs only when the DTO carries a contactless state. An absent value stays null in
        // the model instead of becoming NONE, and toContactlessStateDto turns that null back into
        // null.
        ContactlessState.toContactlessState(it)
    },
    barcode = dto.barcode,
    digitizations = dto.digitizationsDto?.map { digitizationDto ->
        LydiaCardV2.Digitization.toDigitization(digitizationDto)
    },
    design = Design.toDesign(dto.design),
    extraLine1 = dto.extraLine1,
    extraLine2 = dto.extraLine2,
    renewed = dto.renewed,
    renewedMarqetaCardToken = dto.renewedMarqetaCardToken,
    usageContext = UsageContext.fromValue(dto.usageContext)
)

/**
 * Maps the five network card states by name. Every value the DTO can hold has a branch, so the
 * result is never null, and State.toStateDto sends each constant straight back.
 */
fun State.Companion.toState(stateDto: StateDto) =
    when (stateDto) {
        StateDto.ACTIVE -> State.ACTIVE
        StateDto.SUSPENDED -> State.SUSPENDED
        StateDto.UNACTIVATED -> State.UNACTIVATED
        StateDto.TERMINATED -> State.TERMINATED
        StateDto.NONE -> State.NONE
    }

/**
 * Maps one wallet state by name. The same mapper serves the three wallet fields, applePay,
 * googlePay and samsungPay, each converted on its own, so for example one can be BLOCKED while
 * another stays ACTIVE.
 */
fun XPayState.Companion.toXPayState(xPayStateDto: XPayStateDto) =
    when (xPayStateDto) {
        XPayStateDto.ACTIVE -> XPayState.ACTIVE
        XPayStateDto.BLOCKED -> XPayState.BLOCKED
        XPayStateDto.REQUESTED -> XPayState.REQUESTED
        XPayStateDto.TERMINATED -> XPayState.TERMINATED
        XPayStateDto.NONE -> XPayState.NONE
    }

/**
 * Writes a model digitization as a row. The model has no parent id, so cardId is passed in, and
 * toLydiaCardFullDO gives the card's own id, so each row is tied to the card that held it. The
 * state is stored as toString() text, which digitizationFromEntity reads back by name.
 */
fun LydiaCardV2.Digitization.toDigitizationDO(cardId: String) =
    DigitizationDO(
        marqetaCardDigitizationId = marqetaCardDigitizationId,
        cardId = cardId,
        state = state.toString(),
        deviceName = deviceName,
        deviceType = deviceType,
        tokenReferenceId = tokenReferenceId,
        panReferenceId = panReferenceId
    )

/**
 * Builds the entity from the model, the reverse of the entity toLydiaCardV2. recentHistory and
 * isFromRenewal are not written, and sourceCard is not passed, so it takes the constructor's
 * default; reading this entity back sets isFromRenewal from that default. contactlessState is
 * nullable, so a null value is stored as the text "null", which is what toString() gives for a
 * null receiver; findByName decides what that becomes when it is read back. usageContext is stored
 * through its value property, which matches UsageContext.fromValue on the way back.
 */
fun LydiaCardV2.toLydiaCardFullDO() =
    LydiaCardFullDO(
        lydiaCard = LydiaCardDO(
            id = id,
            name = name,
            token = token,
            type = type.toString(),
            emitterId = emitterId,
            emitterType = emitterType,
            createdAt = createdAt,
            enabledAt = enabledAt,
            expiration = expiration,
            expirationDate = expirationDate,
            orderDate = orderDate,
            shippingDate = shippingDate,
            deliveryDate = deliveryDate,
            lastFour = lastFour,
            pan = pan,
            state = state.toString(),
            cardProgramNetwork = cardProgramNetwork,
            atmWithdrawal = atmWithdrawal,
            contactlessPayment = contactlessPayment,
            abroadPayment = abroadPayment,
            onlinePayment = onlinePayment,
            balance = balance,
            currency = currency,
            accountName = accountName,
            targetAccountId = targetAccountId,
            applePay = applePay.toString(),
            googlePay = googlePay.toString(),
            samsungPay = samsungPay.toString(),
            showInCarousel = showInCarousel,
            createdContactless = createdContactless,
            contactlessState = contactlessState.toString(),
            barcode = barcode,
            design = design.toString(),
            extraLine1 = extraLine1,
            extraLine2 = extraLine2,
            renewed = renewed,
            renewedMarqetaCardToken = renewedMarqetaCardToken,
            usageContext = usageContext.value
        ),
        digitizations = digitizations?.map { digitization ->
            digitization.toDigitizationDO(id)
        }
    )

/**
 * Reverse of toDigitization. The state is mapped with the typed when, and the other five fields
 * are copied as they are, so a model digitization survives a trip to the DTO and back unchanged.
 */
fun LydiaCardV2.Digitization.toDigitizationDto() =
    LydiaCardV2Dto.DigitizationDto(
        marqetaCardDigitizationId = marqetaCardDigitizationId,
        state = state.toDigitalizationStateDto(),
        deviceName = deviceName,
        deviceType = deviceType,
        tokenReferenceId = tokenReferenceId,
        panReferenceId = panReferenceId
    )

/**
 * The receiver is nullable so that toDto can pass the model field directly. A null input gives a
 * null DTO value, matching the let in the DTO toLydiaCardV2, so a card with no contactless state
 * keeps none through both trips.
 */
fun ContactlessState?.toContactlessStateDto() =
    when (this) {
        null -> null
        ContactlessState.NONE -> ContactlessStateDto.NONE
        ContactlessState.REQUESTED -> ContactlessStateDto.REQUESTED
        ContactlessState.DONE -> ContactlessStateDto.DONE
    }

/**
 * Reverse of Design.toDesign, constant for constant. Both whens are exhaustive, so a design added
 * to one enum must get a branch in each mapper before the code compiles again.
 */
fun Design.toDesignDto() =
    when (this) {
        Design.BLUE -> DesignDto.BLUE
        Design.GREEN -> DesignDto.GREEN
        Design.BLACK -> DesignDto.BLACK
        Design.PARIS2024 -> DesignDto.PARIS2024
        Design.DUO_LEFT -> DesignDto.DUO_LEFT
        Design.DUO_RIGHT -> DesignDto.DUO_RIGHT
        Design.SUMERIA_CLASSIC -> DesignDto.SUMERIA_CLASSIC
        Design.SUMERIA_BLACK -> DesignDto.SUMERIA_BLACK
        Design.NONE -> DesignDto.NONE
    }

/**
 * Reverse of toDigitalizationState. It serves only toDigitizationDto, so each digitization's state
 * reaches the network under the same name it had in the model.
 */
fun DigitalizationState.toDigitalizationStateDto() =
    when (this) {
        DigitalizationState.ACTIVE -> DigitalizationStateDto.ACTIVE
        DigitalizationState.SUSPENDED -> DigitalizationStateDto.SUSPENDED
        DigitalizationState.TERMINATED -> DigitalizationStateDto.TERMINATED
        DigitalizationState.REQUEST_DECLINED -> DigitalizationStateDto.REQUEST_DECLINED
        DigitalizationState.REQUESTED -> DigitalizationStateDto.REQUESTED
        DigitalizationState.NONE -> DigitalizationStateDto.NONE
    }

/**
 * Reverse of toLydiaCardType. Each of the four model types, NONE included, maps to the DTO type of
 * the same name, so a type read from the network comes back out as itself.
 */
fun LydiaCardType.toLydiaCardTypeDto() =
    when (this) {
        LydiaCardType.VIRTUAL -> LydiaCardTypeDto.VIRTUAL
        LydiaCardType.EPHEMERAL -> LydiaCardTypeDto.EPHEMERAL
        LydiaCardType.PHYSICAL -> LydiaCardTypeDto.PHYSICAL
        LydiaCardType.NONE -> LydiaCardTypeDto.NONE
    }

/**
 * Turns the model back into a DTO. recentHistory is always an empty list, never null, whatever the
 * model held. isFromRenewal has no DTO field and is dropped.
 */
fun LydiaCardV2.toDto() =
    LydiaCardV2Dto(
        id = id,
        name = name,
        token = token,
        type = type.toLydiaCardTypeDto(),
        emitterId = emitterId,
        emitterType = emitterType,
        createdAt = createdAt,
        enabledAt = enabledAt,
        expiration = expiration,
        expirationDate = expirationDate,
        orderDate = orderDate,
        shippingDate = shippingDate,
        deliveryDate = deliveryDate,
        lastFour = lastFour,
        pan = pan,
        state = state.toStateDto(),
        cardProgramNetwork = cardProgramNetwork,
        atmWithdrawal = atmWithdrawal,
        contactlessPayment = contactlessPayment,
        abroadPayment = abroadPayment,
        onlinePayment = onlinePayment,
        balance = balance,
        currency = currency,
        accountName = accountName,
        targetAccountId = targetAccountId,
        recentHistory = mutableListOf(),
        applePay = applePay.toXPayStateDto(),
        googlePay = googlePay.toXPayStateDto(),
        samsungPay = samsungPay.toXPayStateDto(),
        showInCarousel = showInCarousel,
        createdContactless = createdContactless,
        contactlessState = contactlessState.toContactlessStateDto(),
        barcode = barcode,
        digitizationsDto = digitizations?.map { digitization ->
            digitization.toDigitizationDto()
        },
        design = design.toDesignDto(),
        extraLine1 = extraLine1,
        extraLine2 = extraLine2,
        renewed = renewed,
        renewedMarqetaCardToken = renewedMarqetaCardToken,
        usageContext = usageContext.value
    )

/**
 * Reverse of State.toState. The five branches cover every model state, so toDto always has a
 * non-null state to send, even when the card is TERMINATED or NONE.
 */
fun State.toStateDto() =
    when (this) {
        State.ACTIVE -> StateDto.ACTIVE
        State.SUSPENDED -> StateDto.SUSPENDED
        State.UNACTIVATED -> StateDto.UNACTIVATED
        State.TERMINATED -> StateDto.TERMINATED
        State.NONE -> StateDto.NONE
    }

/**
 * Reverse of toXPayState. toDto calls it on each of the three wallet fields in turn, so each
 * wallet keeps its own state when the card is turned back into a DTO.
 */
fun XPayState.toXPayStateDto() =
    when (this) {
        XPayState.ACTIVE -> XPayStateDto.ACTIVE
        XPayState.BLOCKED -> XPayStateDto.BLOCKED
        XPayState.REQUESTED -> XPayStateDto.REQUESTED
        XPayState.TERMINATED -> XPayStateDto.TERMINATED
        XPayState.NONE -> XPayStateDto.NONE
    }
