/*
 * Shared marker type for the entries a bottom sheet can list.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

interface ElectrumBottomSheetItem
