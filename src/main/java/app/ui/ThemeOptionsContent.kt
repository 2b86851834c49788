/*
 * Renders one radio-button row per ThemeMode entry, selecting the row whose theme equals
 * selectedTheme.value, so a null value selects none. Tapping a row or its button passes that theme
 * to viewModel.setThemePreference and sets showDialog to false, closing whatever that state
 * controls.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
internal fun ThemeOptionsContent(viewModel: SettingsViewModel, showDialog: MutableState<Boolean>, selectedTheme: State<ThemeMode?>) {
    Column {
        // Rows follow the enum's declaration order.
        for (theme in ThemeMode.entries) {
            // Padding follows clickable in the modifier chain, so the padded area also responds to
            // taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        viewModel.setThemePreference(theme)
                        showDialog.value = false
                    })
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Repeats the row's click action so that a tap on the button itself behaves the
                // same.
                RadioButton(
                    selected = selectedTheme.value == theme,
                    onClick = {
                        viewModel.setThemePreference(theme)
                        showDialog.value = false
                    },
                    colors = RadioButtonDefaults.colors(selectedColor = ColorPalette.Accent),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Uses onSurface so the label contrasts with the surface behind it.
                Text(
                    text = theme.label,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
