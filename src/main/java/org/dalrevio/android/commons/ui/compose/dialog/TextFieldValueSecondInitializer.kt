/*
 * Creates new Compose text-field state for a second field from an optional starting text, as a
 * function-typed initializer.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldValueSecondInitializer(
    private val initialTextFieldTextSecond: String?
) : () -> MutableState<TextFieldValue> {

    /**
     * The cursor goes to the end of the text, so "hello" gives TextRange(5), and null gives empty
     * text with TextRange(0).
     */
    override fun invoke() = mutableStateOf(
        TextFieldValue(
            text = initialTextFieldTextSecond ?: "",
            selection = TextRange(index = initialTextFieldTextSecond?.length ?: 0)
        )
    )
}
