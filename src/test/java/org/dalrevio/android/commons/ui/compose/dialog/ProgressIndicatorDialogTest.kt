/*
 * Checks that ProgressIndicatorDialog shows its texts, an indeterminate bar and a working dismiss
 * button, and that a button text without a handler draws no button.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressIndicatorDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTextsIndeterminateBarAndDismissButton() {
        var dismissed = false
        rule.setContent {
            ProgressIndicatorDialog(
                title = "Saving",
                supportingText = "Please wait",
                onDismissButtonClicked = { dismissed = true },
                dismissButtonText = "Stop"
            )
        }
        rule.onNodeWithText("Saving").assertExists()
        rule.onNodeWithText("Please wait").assertExists()
        // Indeterminate range info is what a LinearProgressIndicator with no progress value
        // reports.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("Stop").performClick()
        assertTrue(dismissed)
    }

    @Test
    fun noHandlerShowsNoButton() {
        rule.setContent {
            ProgressIndicatorDialog(title = "Saving", dismissButtonText = "Stop")
        }
        rule.onNodeWithText("Saving").assertExists()
        // No node may be clickable, so the text alone, with onDismissButtonClicked null, brings no
        // button.
        rule.onNode(hasClickAction()).assertDoesNotExist()
    }
}
