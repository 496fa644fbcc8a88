/*
 * Drives the end-of-month view model directly. It builds the recap activity, takes the view model
 * from a ViewModelProvider on that activity, and puts it in the allocate state with two projects
 * at zero. It then replays the user's edits as view-model calls and reads the car's amount from
 * the resulting state.
 */
package com.jalbenex.feature.sumeriaplusendofmonth;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import com.jalbenex.AppProcessKt;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.PreviewAccountsKt;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel.SumeriaPlusEndOfMonthViewModel;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Splitting the end-of-month reserve between the projects, on the allocate step of the recap. (Java, as the view
 * model and the preview accounts are internal to the app's Kotlin module.)
 */
@RunWith(RobolectricTestRunner.class)
public class EndOfMonthAllocateTest {

  @After
  public void tearDown() {
    // A Kotlin top-level function, called from Java through its file class AppProcessKt.
    AppProcessKt.releasePicasso();
  }

  @Test
  public void aClearedProjectAmountDoesNotStopTheSplit() {
    SumeriaPlusEndOfMonthActivity activity =
        Robolectric.buildActivity(SumeriaPlusEndOfMonthActivity.class).setup().get();
    SumeriaPlusEndOfMonthViewModel viewModel =
        new ViewModelProvider(activity).get(SumeriaPlusEndOfMonthViewModel.class);
    // LinkedHashMap keeps the projects in insertion order: trip, then car.
    Map<String, String> amounts = new LinkedHashMap<>();
    amounts.put("trip", "+ 0,00");
    amounts.put("car", "+ 0,00");
    // The amounts use the screen's format: a sign, a space, and a decimal comma.
    viewModel.updateUiState(new EndOfMonthUiState.Allocate(
        PreviewAccountsKt.subAccountMock(), 100f, 488.3f, Collections.emptyList(), amounts, false, 0f, true));

    // The user empties the trip amount down to a lone comma (the field then sends ""), closes the keyboard,
    // then takes the car's share with its button.
    viewModel.updateEmitterAmount("trip", "");
    // The calls follow the user's order: the amount change, then the error update when the
    // keyboard closes, then the redistribution.
    viewModel.setEmitterError(false, "trip");
    viewModel.redistributeEmitterAmount("car");

    // The cast fails the test if the calls moved the state away from Allocate.
    EndOfMonthUiState.Allocate state = (EndOfMonthUiState.Allocate) viewModel.getUiState().getValue();
    // The car's share is read back in the same formatted form as the amounts that were put in.
    assertEquals("+ 20,00", state.getProjectsAmounts().get("car"));
  }
}
