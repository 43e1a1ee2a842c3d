package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.Composable

// Label of the third item shown in the multi-select dialog preview
internal val previewMultiSelectDialogItem3: @Composable () -> String = { "C" }
