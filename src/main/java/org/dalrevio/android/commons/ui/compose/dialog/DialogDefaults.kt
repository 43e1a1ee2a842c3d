package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.ui.unit.dp

internal object DialogDefaults {
    // The padding of a Material 3 dialog's content, on every side.
    val dialogPadding = 24.dp
}
