/*
 * Drives TwoInputDialog through its fields' test tags, checking what confirm hands over, that the
 * first field gets focus, that an edit past the max length is refused whole, and that confirm is
 * enabled from the min length on.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoInputDialogTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * JUnit makes a new instance for each test, so confirmed starts null in every one.
     */
    private var confirmed: Pair<String, String>? = null

    /**
     * A getter, so the node is looked up again on each use.
     */
    private val first get() = rule.onNodeWithTag("DialogInputField1")

    @Test
    fun typedTextsGoToConfirmAndDismissCallsItsHandler() {
        var dismissed = false
        rule.setContent {
            TwoInputDialog(
                textFieldLabelFirst = "Name",
                initialTextFieldTextFirst = "ab",
                textFieldLabelSecond = "Note",
                initialTextFieldTextSecond = "x",
                onDismissButtonClicked = { dismissed = true },
                dismissButtonText = "No",
                onConfirmButtonClicked = { confirmed = it },
                confirmButtonText = "Yes"
            )
        }
        // The first field starts focused and typing lands after "ab", giving "abc".
        first.assertIsFocused().performTextInput("c")
        rule.onNodeWithTag("DialogInputField2").performTextInput("yz")
        rule.onNodeWithTag("DialogInputField2").assert(hasText("xyz"))
        // hasText matches the label as well as the edited text.
        first.assert(hasText("Name")).assert(hasText("abc"))
        rule.onNodeWithText("Yes").performClick()
        assertEquals("abc" to "xyz", confirmed)
        rule.onNodeWithText("No").performClick()
        assertTrue(dismissed)
    }

    @Test
    fun anEditPastMaxLengthIsDroppedWhole() {
        rule.setContent {
            TwoInputDialog(
                maxLengthFirst = 5,
                initialTextFieldTextFirst = "abc",
                onConfirmButtonClicked = { confirmed = it },
                confirmButtonText = "Yes"
            )
        }
        // With max 5, "abc" plus "def" would be six characters, so the edit is dropped rather than
        // cut to "abcde"; "d" then gives "abcd", four.
        first.performTextInput("def")
        first.performTextInput("d")
        rule.onNodeWithText("Yes").performClick()
        // The second field had no initial text, so it hands over an empty string.
        assertEquals("abcd" to "", confirmed)
    }

    @Test
    fun confirmIsEnabledFromMinLength() {
        rule.setContent {
            TwoInputDialog(
                minLengthFirst = 3,
                initialTextFieldTextFirst = "ab",
                onConfirmButtonClicked = {},
                confirmButtonText = "Yes"
            )
        }
        // With min 3, "ab" (two) keeps confirm disabled and "abc" (three) enables it, so the bound
        // is inclusive.
        rule.onNodeWithText("Yes").assertIsNotEnabled()
        first.performTextInput("c")
        rule.onNodeWithText("Yes").assertIsEnabled()
    }
}
