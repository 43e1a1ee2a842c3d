/*
 * Shows a single-choice dialog: the frame routes an outside dismiss to onDismissButtonClicked, and
 * the content is built from all the parameters and invoked in place.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.Composable

/**
 * A dialog to pick one of items; onItemSelected receives the value of each choice tapped.
 */
@Composable
fun RadioDialog(
    title: String? = null,
    supportingText: String? = null,
    items: RadioDialogDataItems? = null,
    onItemSelected: ((Any?) -> Unit)? = null,
    onDismissButtonClicked: (() -> Unit)? = null,
    dismissButtonText: String? = null,
    onConfirmButtonClicked: (() -> Unit)? = null,
    confirmButtonText: String? = null
) {
    DialogFrame(onDismissButtonClicked) {
        // The constructor builds the content, and the trailing () composes it within the frame.
        RadioDialogContent(
            title = title,
            supportingText = supportingText,
            items = items,
            onItemSelected = onItemSelected,
            onDismissButtonClicked = onDismissButtonClicked,
            dismissButtonText = dismissButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
            confirmButtonText = confirmButtonText
        )()
    }
}
