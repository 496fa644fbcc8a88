/*
 * Function object of type (CheckPoint) -> Unit, passable wherever a callback receiving one check
 * point is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.home.bank.domain.model.CheckPoint

/**
 * Preview handler that ignores the selected check point and keeps nothing.
 */
private object BaseBankHomeScreenPreviewOnCheckpointClick : (CheckPoint) -> Unit {
    override fun invoke(point: CheckPoint) {}
}
