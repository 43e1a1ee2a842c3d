/*
 * Renders a multi-select dialog body: an optional title and supporting text, a scrollable checkbox
 * list, then a right-aligned row of buttons. Each item's label comes from calling its composable
 * lambda. Selection is tracked by that label text in the caller's SnapshotStateList, which the
 * rows change directly, so ticking a box updates the caller's list and recomposes the view.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
internal fun MultiSelectDialogContent(
    title: String?,
    supportingText: String?,
    allItems: List<@Composable () -> String>,
    savedSelectedItems: SnapshotStateList<String>,
    dismissButtonText: @Composable () -> String?,
    onDismissButtonClicked: (() -> Unit)?,
    confirmButtonText: @Composable () -> String?,
    onConfirmButtonClicked: ((List<String>) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .padding(DialogDefaults.dialogPadding)
    ) {
        if (title != null) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        if (supportingText != null) {
            Text(
                text = supportingText,
                modifier = Modifier
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        val configuration = LocalConfiguration.current
        // screenHeightDp is an Int, so the result is a Double; for example, 800 becomes 400.0,
        // which is turned into a Dp below.
        val maxListHeight = configuration.screenHeightDp * 0.5 // 50% of screen height

        // The list may shrink to fit its content, from zero height up to half the screen, and
        // scrolls once its items need more space.
        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
                .heightIn(min = 0.dp, max = maxListHeight.dp)
        ) {
            allItems.forEachIndexed { index: Int, itemText: @Composable () -> String ->
                item(
                    key = index
                ) {
                    val text = itemText()
                    MultiSelectListItem(
                        text = text,
                        checked = text in savedSelectedItems,
                        onCheckedChange = { checkedNow: Boolean ->
                            if (checkedNow) {
                                savedSelectedItems.add(text)
                            } else {
                                savedSelectedItems.remove(text)
                            }
                        }
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The text lambda is always invoked, but the button only appears when both the text
            // and the callback are non-null.
            val dismissButtonText = dismissButtonText()
            if (onDismissButtonClicked != null && dismissButtonText != null) {
                TextButton(
                    onClick = { onDismissButtonClicked() }
                ) {
                    Text(dismissButtonText)
                }
            }

            val confirmButtonText = confirmButtonText()
            // The confirm callback receives the live state list itself, not a snapshot taken at
            // click time.
            if (onConfirmButtonClicked != null && confirmButtonText != null) {
                TextButton(
                    onClick = {
                        onConfirmButtonClicked(savedSelectedItems)
                    }
                ) {
                    Text(confirmButtonText)
                }
            }
        }
    }
}
