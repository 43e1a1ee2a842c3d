/*
 * Lists radio rows for a RadioDialogDataItems and keeps the selected value locally, seeded from
 * its selectedValue; each tap sets that value, which recomposes the rows, and then reports it.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A row a choice; tapping one selects it alone and hands its value to onItemSelected.
 */
@Composable
internal fun RadioDialogItems(
    items: RadioDialogDataItems,
    onItemSelected: ((Any?) -> Unit)?
) {
    // Keyed on items, and remember compares keys with equals, so an equal data class keeps the
    // user's choice while a different one resets it to the new selectedValue.
    var selectedValue by remember(items) { mutableStateOf(items.selectedValue) }
    Column {
        items.items.forEach { (label, value) ->
            val selected = value == selectedValue
            // Rows match by value with equals, so rows sharing a value show as selected together,
            // and a selectedValue matching none leaves all rows unselected; tapping the selected
            // row calls onItemSelected again.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        role = Role.RadioButton,
                        onClick = {
                            selectedValue = value
                            onItemSelected?.invoke(value)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Display-only: the row's selectable is the single tap target.
                RadioButton(selected = selected, onClick = null)
                Text(label)
            }
        }
    }
}
