package org.dalrevio.android.commons.ui.compose.dialog

/**
 * The choices of a radio dialog, each a label to show and the value it stands for, and the value
 * selected when the dialog opens.
 */
data class RadioDialogDataItems(
    val items: List<Pair<String, Any?>>,
    val selectedValue: Any?
)
