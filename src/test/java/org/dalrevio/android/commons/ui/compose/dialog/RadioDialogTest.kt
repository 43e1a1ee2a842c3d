/*
 * Exercises RadioDialog with three labelled choices, checking the initial selection, what a tap
 * reports, and that each button needs its own text.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioDialogTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Values differ from labels, so the tests can tell that onItemSelected gets the value;
     * selectedValue 2 marks B.
     */
    private val items = RadioDialogDataItems(listOf("A" to 1, "B" to 2, "C" to 3), selectedValue = 2)

    @Test
    fun tapSelectsOneChoiceAndButtonsCallTheirHandlers() {
        val selected = mutableListOf<Any?>()
        val clicked = mutableListOf<String>()
        rule.setContent {
            RadioDialog(
                title = "Size",
                items = items,
                onItemSelected = { selected += it },
                onDismissButtonClicked = { clicked += "dismiss" },
                dismissButtonText = "No",
                onConfirmButtonClicked = { clicked += "confirm" },
                confirmButtonText = "Yes"
            )
        }
        rule.onNodeWithText("B").assertIsSelected()
        // Tapping C moves the selection off B and reports 3, C's value, exactly once.
        rule.onNodeWithText("C").performClick().assertIsSelected()
        rule.onNodeWithText("B").assertIsNotSelected()
        assertEquals(listOf<Any?>(3), selected)
        rule.onNodeWithText("Yes").performClick()
        rule.onNodeWithText("No").performClick()
        // The order in clicked shows each button called only its own handler, confirm first.
        assertEquals(listOf("confirm", "dismiss"), clicked)
    }

    @Test
    fun nullDismissTextHidesOnlyTheDismissButton() {
        rule.setContent {
            RadioDialog(
                items = items,
                onDismissButtonClicked = {},
                onConfirmButtonClicked = {},
                confirmButtonText = "Yes"
            )
        }
        rule.onNodeWithText("Yes").assertExists()
        // The dismiss handler is given but its text is not, so only the confirm button is drawn.
        rule.onNodeWithText("No").assertDoesNotExist()
    }
}
