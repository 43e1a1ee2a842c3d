/*
 * Builds mutable Compose text-field state from an optional starting text, usable wherever a () ->
 * MutableState<TextFieldValue> initializer is expected.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldValueFirstInitializer(
    private val initialTextFieldTextFirst: String?
) : () -> MutableState<TextFieldValue> {

    /**
     * A null text gives empty text with the cursor at 0, while "abc" gives the collapsed selection
     * TextRange(3), placing the cursor after the last character.
     */
    override fun invoke() = mutableStateOf(
        TextFieldValue(
            text = initialTextFieldTextFirst ?: "",
            selection = TextRange(
                index = initialTextFieldTextFirst?.length ?: 0
            )
        )
    )
}
