package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A dialog with an indeterminate progress bar, and a dismiss button when both its handler and its
 * text are given.
 */
@Composable
fun ProgressIndicatorDialog(
    title: String? = null,
    supportingText: String? = null,
    progressIndicatorColor: Color = MaterialTheme.colorScheme.primary,
    onDismissButtonClicked: (() -> Unit)? = null,
    dismissButtonText: String? = null,
    textButtonColor: Color = MaterialTheme.colorScheme.primary,
) {
    DialogFrame(onDismissButtonClicked) {
        ProgressIndicatorDialogContent(
            title = title,
            supportingText = supportingText,
            progressIndicatorColor = progressIndicatorColor,
            onDismissButtonClicked = onDismissButtonClicked,
            dismissButtonText = dismissButtonText,
            textButtonColor = textButtonColor,
        )()
    }
}
