package com.jalbenex.feature.memberinformationfiscal.view

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.feature.memberinformationfiscal.domain.model.FiscalInfo

/**
 * Keeps list order. Each entity is labelled by its titleId string resource.
 */
internal fun <T : FiscalInfo> List<T>.toDropdownEntries(): List<DropdownForm.Entry<T>> {
	return map { entity -> DropdownForm.Entry(entity, StringOrRes.of(entity.titleId)) }
}
