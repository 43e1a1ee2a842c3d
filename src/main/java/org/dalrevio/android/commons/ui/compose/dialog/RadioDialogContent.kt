/*
 * Renders the body of a radio-choice dialog in Compose as a column that stacks an optional
 * headline, optional supporting text, an optional radio item list and a right-aligned row of text
 * buttons. Each nullable constructor value is simply skipped when null. Item selection goes
 * straight to RadioDialogItems through onItemSelected, and button clicks go to the dismiss and
 * confirm callbacks.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RadioDialogContent(
    private val title: String?,
    private val supportingText: String?,
    private val items: RadioDialogDataItems?,
    private val onItemSelected: ((Any?) -> Unit)?,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val dismissButtonText: String?,
    private val onConfirmButtonClicked: (() -> Unit)?,
    private val confirmButtonText: String?
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(DialogDefaults.dialogPadding)
        ) {
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.headlineSmall
                )
            }

            supportingText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // When items is null the whole padded Box is skipped, so no empty 16dp gap appears;
            // onItemSelected is passed on even if null.
            items?.let {
                Box(
                    modifier = Modifier.padding(top = 16.dp)
                ) {
                    RadioDialogItems(
                        items = it,
                        onItemSelected = onItemSelected
                    )
                }
            }

            // The Row is always emitted, so its 24dp top padding stays even when both buttons are
            // hidden; Arrangement.End keeps dismiss just left of confirm.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // A button shows only when both its callback and its label are non-null; a label
                // without a callback hides it.
                if (onDismissButtonClicked != null && dismissButtonText != null) {
                    TextButton(
                        onClick = { onDismissButtonClicked() }
                    ) {
                        Text(dismissButtonText)
                    }
                }
                if (onConfirmButtonClicked != null && confirmButtonText != null) {
                    TextButton(
                        onClick = { onConfirmButtonClicked() }
                    ) {
                        Text(confirmButtonText)
                    }
                }
            }
        }
    }
}
