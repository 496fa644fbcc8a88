package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * 네비게이션 바에 올 수 있는 모든 종류의 내부 아이템
 */
internal enum class NavigationBarItem {
    /**
     * Reordering entries changes their ordinals; renaming changes valueOf lookups.
     */
    NAVIGATE_BACK_BUTTON,
    TITLE,
    SUBTITLE,
    SUBTITLE_COMPOSABLE,
    FIRST_ACTION_BUTTON,
    SECOND_ACTION_BUTTON,
}
