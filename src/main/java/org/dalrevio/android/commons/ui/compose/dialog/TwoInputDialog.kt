/*
 * Builds a two-field input dialog: it owns two focus requesters and two saveable text states and
 * passes them, with the labels, length limits and button settings, to the content inside the
 * frame. The content gets the states themselves, so its edits survive recomposition and
 * rememberSaveable restores them from saved instance state.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A dialog with two text fields; confirm hands Pair(first text, second text). A max or min length
 * of -1 sets no limit.
 */
@Composable
fun TwoInputDialog(
    title: String? = null,
    supportingText: String? = null,
    textFieldLabelFirst: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLengthFirst: Int = -1,
    initialTextFieldTextFirst: String? = null,
    singleLine: Boolean = true,
    textFieldColors: TextFieldColors = TextFieldDefaults.colors(),
    textFieldLabelSecond: String? = null,
    maxLengthSecond: Int = -1,
    initialTextFieldTextSecond: String? = null,
    onDismissButtonClicked: (() -> Unit)? = null,
    dismissButtonText: String? = null,
    onConfirmButtonClicked: ((Pair<String, String>) -> Unit)? = null,
    confirmButtonText: String? = null,
    minLengthFirst: Int = -1,
    minLengthSecond: Int = -1,
    textButtonColor: Color = MaterialTheme.colorScheme.primary
) {
    // Remembered so the same requesters reach the content on every recomposition; a new instance
    // each time would lose any focus request tied to the old one.
    val focusRequesterFirst = remember { FocusRequester() }
    val focusRequesterSecond = remember { FocusRequester() }
    // This overload saves what the MutableState returned by init holds, with TextFieldValue.Saver
    // keeping text and selection; init runs only when nothing is saved, so a later change to
    // initialTextFieldTextFirst does not reach a field already shown.
    val textFieldValueFirst = rememberSaveable(
        stateSaver = TextFieldValue.Saver,
        init = TextFieldValueFirstInitializer(initialTextFieldTextFirst)
    )
    // Same as the first field, seeded from initialTextFieldTextSecond.
    val textFieldValueSecond = rememberSaveable(
        stateSaver = TextFieldValue.Saver,
        init = TextFieldValueSecondInitializer(initialTextFieldTextSecond)
    )
    DialogFrame(onDismissButtonClicked) {
        // The MutableStates are passed rather than their values, so the content can both read and
        // replace the texts.
        TwoInputDialogContent(
            title = title,
            supportingText = supportingText,
            textFieldLabelFirst = textFieldLabelFirst,
            focusRequesterFirst = focusRequesterFirst,
            focusRequesterSecond = focusRequesterSecond,
            keyboardOptions = keyboardOptions,
            maxLengthFirst = maxLengthFirst,
            textFieldValueFirst = textFieldValueFirst,
            singleLine = singleLine,
            textFieldColors = textFieldColors,
            textFieldLabelSecond = textFieldLabelSecond,
            maxLengthSecond = maxLengthSecond,
            textFieldValueSecond = textFieldValueSecond,
            onDismissButtonClicked = onDismissButtonClicked,
            dismissButtonText = dismissButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
            confirmButtonText = confirmButtonText,
            minLengthFirst = minLengthFirst,
            minLengthSecond = minLengthSecond,
            textButtonColor = textButtonColor
        )()
    }
}
