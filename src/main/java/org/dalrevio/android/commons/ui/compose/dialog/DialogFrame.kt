package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * The frame every dialog of this package is shown in; dismissing it from outside calls
 * onDismissButtonClicked, if any.
 */
@Composable
internal fun DialogFrame(
    onDismissButtonClicked: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = { onDismissButtonClicked?.invoke() }) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            content()
        }
    }
}
