/*
 * Wraps a nullable navigation callback as a function; invoking it does nothing without a callback.
 */
package org.dalrevio.android.commons.ui.compose.appbar

private class AppTopAppBar2NavigationClick(val onNavigationClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onNavigationClick?.invoke()
    }
}
