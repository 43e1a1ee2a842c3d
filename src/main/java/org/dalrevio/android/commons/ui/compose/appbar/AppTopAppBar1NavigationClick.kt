/*
 * Wraps an optional navigation callback as a plain function that does nothing when it is null.
 */
package org.dalrevio.android.commons.ui.compose.appbar

private class AppTopAppBar1NavigationClick(val onNavigationClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onNavigationClick?.invoke()
    }
}
