package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewMultiSelectDialog() {
    // Three fixed labels, and empty handlers keep both callbacks non-null for the preview.
    val items = listOf(
        @Composable { "A" },
        @Composable { "B" },
        previewMultiSelectDialogItem3,
    )
    MaterialTheme {
        MultiSelectDialog(
            allItems = items,
            onConfirmButtonClicked = {},
            onDismissButtonClicked = {}
        )
    }
}
