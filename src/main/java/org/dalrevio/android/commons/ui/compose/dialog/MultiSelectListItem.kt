/*
 * Draws one checkable row: the row carries the toggle semantics and click handling, while the
 * checkbox and text inside only show the state.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * One full-width row; tapping anywhere on it toggles the checkbox.
 */
@Composable
internal fun MultiSelectListItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The row keeps no state of its own, so a tap only reports !checked, and nothing changes until
    // the caller passes the new value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null handler leaves the box display-only, so a tap is handled once, by the row.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text)
    }
}
