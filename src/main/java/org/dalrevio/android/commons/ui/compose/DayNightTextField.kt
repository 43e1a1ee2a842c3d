/*
 * Passes every argument straight to a material3 TextField, so the caller must supply the modifier,
 * label, keyboard options, line mode and colors; only the keyboard actions have a default.
 */
package org.dalrevio.android.commons.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A material3 TextField; its colors come from the caller.
 */
@Composable
fun DayNightTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    label: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    colors: TextFieldColors,
) {
    // No other TextField parameter is set, so enabled, placeholder, visual transformation and the
    // rest keep the material3 defaults.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors,
    )
}
