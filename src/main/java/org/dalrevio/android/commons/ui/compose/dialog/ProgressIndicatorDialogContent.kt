/*
 * Renders the body of a progress dialog as a composable lambda: an optional title and supporting
 * text stacked at the top, a full-width indeterminate linear progress bar, and an optional
 * right-aligned dismiss button. All settings come from the constructor, so an instance can be
 * passed wherever a composable content lambda is expected.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:annotation")
internal class ProgressIndicatorDialogContent(
    private val title: String?,
    private val supportingText: String?,
    private val progressIndicatorColor: Color,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val dismissButtonText: String?,
    private val textButtonColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            // Unlike the title, this text has no end padding.
            supportingText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // No progress value is passed, so the bar animates indeterminately. The 32dp vertical
            // padding separates it from the text above and the button row below.
            LinearProgressIndicator(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                color = progressIndicatorColor,
            )

            // The row and its 8dp padding are laid out even when no button is shown, which keeps
            // space at the bottom.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The button appears only when both the callback and the label are non-null;
                // either one alone shows nothing.
                if (onDismissButtonClicked != null && dismissButtonText != null) {
                    TextButton(onClick = onDismissButtonClicked) {
                        Text(
                            text = dismissButtonText,
                            color = textButtonColor,
                        )
                    }
                }
            }
        }
    }
}
