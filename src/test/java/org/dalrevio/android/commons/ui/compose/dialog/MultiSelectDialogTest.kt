/*
 * Runs MultiSelectDialog under Robolectric, checking that confirm hands over the checked texts,
 * that checked state follows the text, that a button needs both text and handler, and that the
 * preview renders.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiSelectDialogTest {
    @get:Rule
    val rule = createComposeRule()

    private fun labels(vararg texts: String): List<@Composable () -> String> = texts.map { text -> @Composable { text } }

    @Test
    fun confirmHandsTheCheckedTextsAndCancelDismisses() {
        // toList below copies whatever list confirm hands over, so later changes to that list
        // can't alter what is asserted.
        var confirmed: List<String>? = null
        var dismissed = false
        rule.setContent {
            MultiSelectDialog(
                title = "Pick",
                allItems = labels("A", "B", "C"),
                selectedItems = listOf("B"),
                onDismissButtonClicked = { dismissed = true },
                onConfirmButtonClicked = { confirmed = it.toList() }
            )
        }
        rule.onNodeWithText("Pick").assertExists()
        // B starts checked from selectedItems; tapping A checks it and tapping B unchecks it, so
        // confirm must hand over only A.
        rule.onNodeWithText("B").assertIsOn()
        rule.onNodeWithText("A").assertIsOff().performClick()
        rule.onNodeWithText("B").performClick()
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf("A"), confirmed)
        // The dialog stays shown after confirm, so Cancel is still there to tap.
        rule.onNodeWithText("Cancel").performClick()
        assertTrue(dismissed)
    }

    @Test
    fun equalTextsCheckTogetherAndButtonsNeedTextAndHandler() {
        rule.setContent {
            MultiSelectDialog(
                allItems = labels("A", "A", "B"),
                dismissButtonText = { null },
                onDismissButtonClicked = {},
            )
        }
        // Tapping the first A also checks the second, since checked state is kept per text.
        rule.onAllNodesWithText("A")[0].performClick()
        rule.onAllNodesWithText("A")[1].assertIsOn()
        rule.onNodeWithText("B").assertIsOff()
        // Cancel has a handler but a null text, and OK has a text but no handler, so neither is
        // drawn.
        rule.onNodeWithText("Cancel").assertDoesNotExist()
        rule.onNodeWithText("OK").assertDoesNotExist()
    }

    @Test
    fun previewShowsThreeItemsAndBothButtons() {
        // The preview is private, so it is reached by reflection on the file's top-level class and
        // called with the current composer and 0.
        val preview = Class.forName("org.dalrevio.android.commons.ui.compose.dialog.PreviewMultiSelectDialogKt")
            .getDeclaredMethod("PreviewMultiSelectDialog", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
        rule.setContent { preview.invoke(null, currentComposer, 0) }
        // Both buttons show because the preview passes empty handlers for both.
        listOf("A", "B", "C", "Cancel", "OK").forEach { rule.onNodeWithText(it).assertExists() }
    }
}
