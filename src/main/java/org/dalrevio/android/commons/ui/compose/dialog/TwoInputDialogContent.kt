/*
 * Builds the body of a dialog that asks for two text values: an optional title and supporting
 * text, two text fields, and a row with optional dismiss and confirm buttons. The text of both
 * fields lives in MutableState objects supplied by the caller, so the caller and this content read
 * and write the same state. Each field writes back only edits that fit its maximum length. Focus
 * starts on the first field and the Next key moves it to the second. The confirm button is enabled
 * only while both texts meet their minimum lengths, and it hands both strings to the callback.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.dalrevio.android.commons.ui.compose.DayNightTextField

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * content lambda is expected. All inputs come through the constructor, and the class keeps no
 * state of its own beyond the caller-owned MutableStates.
 */
internal class TwoInputDialogContent(
    private val title: String?,
    private val supportingText: String?,
    private val textFieldLabelFirst: String?,
    private val focusRequesterFirst: FocusRequester,
    private val focusRequesterSecond: FocusRequester,
    private val keyboardOptions: KeyboardOptions,
    private val maxLengthFirst: Int,
    private val textFieldValueFirst: MutableState<TextFieldValue>,
    private val singleLine: Boolean,
    private val textFieldColors: TextFieldColors,
    private val textFieldLabelSecond: String?,
    private val maxLengthSecond: Int,
    private val textFieldValueSecond: MutableState<TextFieldValue>,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val dismissButtonText: String?,
    private val onConfirmButtonClicked: ((Pair<String, String>) -> Unit)?,
    private val confirmButtonText: String?,
    private val minLengthFirst: Int,
    private val minLengthSecond: Int,
    private val textButtonColor: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(DialogDefaults.dialogPadding),
        ) {
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            supportingText?.let {
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            val keyboardController = LocalSoftwareKeyboardController.current

            // A label lambda is built only when label text is given; a null label leaves the field
            // without one.
            val textLabel1: (@Composable () -> Unit)? = textFieldLabelFirst?.let { labelText ->
                {
                    Text(labelText)
                }
            }
            DayNightTextField(
                value = textFieldValueFirst.value,
                onValueChange = {
                    // -1 means no length limit
                    if (maxLengthFirst == -1 || it.text.length <= maxLengthFirst) {
                        // An edit over the limit is dropped whole rather than cut short. With
                        // maxLengthFirst 5, pasting text that would make seven characters leaves
                        // the previous value in place.
                        textFieldValueFirst.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequesterFirst)
                    .focusProperties { next = focusRequesterSecond }
                    .testTag("DialogInputField1"),
                label = textLabel1,
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Next),
                singleLine = singleLine,
                colors = textFieldColors,
            )

            // Built the same way as the first label, so a null label leaves the second field
            // unlabeled.
            val textLabel2: (@Composable () -> Unit)? = textFieldLabelSecond?.let { labelText ->
                {
                    Text(labelText)
                }
            }

            DayNightTextField(
                value = textFieldValueSecond.value,
                onValueChange = {
                    // -1 means no length limit
                    if (maxLengthSecond == -1 || it.text.length <= maxLengthSecond) {
                        // The same all-or-nothing rule applies here, checked against
                        // maxLengthSecond.
                        textFieldValueSecond.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .focusRequester(focusRequesterSecond)
                    .focusProperties { next = focusRequesterFirst }
                    .testTag("DialogInputField2"),
                label = textLabel2,
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() }
                ),
                singleLine = singleLine,
                colors = textFieldColors,
            )

            // Keyed on Unit, this runs once when the content enters composition. It runs after
            // focusRequesterFirst is attached to its field, so focus starts on the first input.
            LaunchedEffect(Unit) {
                focusRequesterFirst.requestFocus()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The dismiss button is shown only when both its callback and its text are
                // present.
                if (onDismissButtonClicked != null && dismissButtonText != null) {
                    TextButton(onClick = { onDismissButtonClicked() }) {
                        Text(dismissButtonText, color = textButtonColor)
                    }
                }

                if (onConfirmButtonClicked != null && confirmButtonText != null) {
                    // This is recomputed on each recomposition, because it reads both state
                    // values. For example, with minLengthFirst 3 and minLengthSecond -1, the
                    // button is disabled for "ab" and enabled for "abc", whatever the second field
                    // holds.
                    val isButtonEnabled = (minLengthFirst == -1 || textFieldValueFirst.value.text.length >= minLengthFirst) &&
                            (minLengthSecond == -1 || textFieldValueSecond.value.text.length >= minLengthSecond)

                    TextButton(
                        onClick = {
                            onConfirmButtonClicked(Pair(textFieldValueFirst.value.text, textFieldValueSecond.value.text))
                        },
                        enabled = isButtonEnabled
                    ) {
                        // Color.Unspecified makes the Text fall back to the content color the
                        // TextButton provides, which reflects its disabled state.
                        Text(confirmButtonText, color = if (isButtonEnabled) textButtonColor else Color.Unspecified)
                    }
                }
            }
        }
    }
}
