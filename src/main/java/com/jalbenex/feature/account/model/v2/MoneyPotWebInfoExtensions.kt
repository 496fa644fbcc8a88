/*
 * Converts money pot web info between the domain model and its database entity, one field at a
 * time in each direction. The only renames are showBalance and showTotal, which become
 * isShowBalance and isShowTotal.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO
import com.jalbenex.feature.account.model.MoneyPotWebInfo

/**
 * Declared on the companion, so it is called as MoneyPotWebInfo.toMoneyPotWebInfo(entity). The
 * entity's accountId is dropped because the model has no such field.
 */
fun MoneyPotWebInfo.Companion.toMoneyPotWebInfo(entity: MoneyPotWebInfoDO): MoneyPotWebInfo {
    return MoneyPotWebInfo(
        id = entity.id,
        pictureUrl = entity.pictureUrl,
        description = entity.description,
        isShowBalance = entity.showBalance,
        isShowTotal = entity.showTotal,
        title = entity.title,
        url = entity.url,
        dashboardUrl = entity.dashboardUrl,
        shareUrl = entity.shareUrl,
        enabled = entity.enabled,
        cagnotteTotalCollected = entity.cagnotteTotalCollected
    )
}

/**
 * The caller supplies accountId because the model does not hold it, and the value links the stored
 * row to its owning account.
 */
fun MoneyPotWebInfo.toEntity(accountId: Long): MoneyPotWebInfoDO {
    return MoneyPotWebInfoDO(
        id = id,
        accountId = accountId,
        pictureUrl = pictureUrl,
        description = description,
        showBalance = isShowBalance,
        showTotal = isShowTotal,
        title = title,
        url = url,
        dashboardUrl = dashboardUrl,
        shareUrl = shareUrl,
        enabled = enabled,
        cagnotteTotalCollected = cagnotteTotalCollected
    )
}
