/*
 * Opens a multi-select dialog: a state list seeded from selectedItems holds the checked texts, and
 * it is handed, with the title, labels, button texts and handlers, to the content drawn inside the
 * frame.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.res.stringResource

/**
 * A dialog of checkable items; selectedItems are the texts checked when it opens.
 */
@Composable
fun MultiSelectDialog(
    title: String? = null,
    supportingText: String? = null,
    allItems: List<@Composable () -> String>,
    selectedItems: List<String> = emptyList(),
    dismissButtonText: @Composable () -> String? = { stringResource(android.R.string.cancel) },
    onDismissButtonClicked: (() -> Unit)? = null,
    confirmButtonText: @Composable () -> String? = { stringResource(android.R.string.ok) },
    onConfirmButtonClicked: ((List<String>) -> Unit)? = null,
) {
    // Keyed on nothing, so the list is seeded once, and a new selectedItems passed while the
    // dialog stays composed is ignored; as a snapshot state list, edits to it recompose whoever
    // reads it.
    val savedSelectedItems = remember { selectedItems.toMutableStateList() }
    // A dismiss from outside goes to the same handler that is passed on to the content below.
    DialogFrame(onDismissButtonClicked) {
        MultiSelectDialogContent(
            title = title,
            supportingText = supportingText,
            allItems = allItems,
            savedSelectedItems = savedSelectedItems,
            dismissButtonText = dismissButtonText,
            onDismissButtonClicked = onDismissButtonClicked,
            confirmButtonText = confirmButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
        )
    }
}
