/*
 * Renders the employee PIN login flow from the view model's uiState: each state type maps to one
 * screen (loading spinner, load error with retry, employee grid, PIN entry, or a no-PIN notice).
 * User actions go straight back to view model methods (loadEmployees, selectEmployee, onDigit,
 * onDelete, backToEmployees), and the next state emitted decides what is drawn. PIN entry is split
 * by WindowSizeClass into a single-column compact layout and a two-pane layout; while the state
 * says the PIN is blocked, a countdown replaces the number pad. When the state becomes Unlocked,
 * nothing is drawn and onSessionStarted hands control back to the caller.
 */
package app.employee.pin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.employee.model.roleLabel
import app.employee.ui.EmployeeCard
import app.employee.ui.NumPad
import app.employee.ui.PinDots
import app.tenant.TenantConfig
import app.theme.ColorPalette
import app.theme.WindowSizeClass
import app.ui.components.StatusMessage
import app.ui.image.TenantLogo
import kotlinx.coroutines.delay
import kotlin.math.max
import model.Employee

// ── Main router ───────────────────────────────────────────────────────────────

@Composable
fun EmployeePinScreen(
    windowSize: WindowSizeClass,
    onSessionStarted: () -> Unit,
    viewModel: EmployeePinViewModel = hiltViewModel()
) {
    // Collecting the view model's uiState here means each new state value recomposes the screen,
    // and the when below picks the matching layout from it.
    val state by viewModel.uiState.collectAsState()

    // Keyed on state, so the effect only restarts when the state value changes; onSessionStarted
    // runs once per change into Unlocked, not on every recomposition that sees an equal Unlocked
    // value.
    LaunchedEffect(state) {
        if (state is PinScreenState.Unlocked) {
            onSessionStarted()
        }
    }

    // Exhaustive over PinScreenState, so a new state type will not compile until it is handled
    // here.
    when (val s = state) {
        is PinScreenState.Loading -> Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            Alignment.Center
        ) { CircularProgressIndicator(color = ColorPalette.Primary) }

        is PinScreenState.Error -> StatusMessage(
            icon        = Icons.Default.Error,
            title       = "Error al cargar empleados",
            subtitle    = s.message,
            actionLabel = "Reintentar",
            onAction    = { viewModel.loadEmployees() }
        )

        is PinScreenState.SelectEmployee -> EmployeeSelectionList(
            employees    = s.employees,
            tenantConfig = s.tenantConfig,
            windowSize   = windowSize,
            onSelect     = { emp -> viewModel.selectEmployee(emp) }
        )

        is PinScreenState.EnterPin -> PinEntryLayout(
            state      = s,
            windowSize = windowSize,
            onDigit    = { viewModel.onDigit(it) },
            onDelete   = { viewModel.onDelete() },
            onBack     = { viewModel.backToEmployees() }
        )

        is PinScreenState.NoPinConfigured -> EmployeeWithoutPin(
            employee = s.employee,
            onBack   = { viewModel.backToEmployees() }
        )

        is PinScreenState.Unlocked -> Unit
    }
}

// ── PIN entry — layout dispatcher ─────────────────────────────────────────────

@Composable
private fun PinEntryLayout(
    state: PinScreenState.EnterPin,
    windowSize: WindowSizeClass,
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit
) {
    // Key size of the number pad, by window size
    val keyHeight = when (windowSize) {
        // Heights are plain floats turned into dp at the NumPad call, e.g. a MEDIUM window gives
        // keys 88.dp tall.
        WindowSizeClass.COMPACT -> 72f
        WindowSizeClass.MEDIUM -> 88f
        WindowSizeClass.EXPANDED -> 96f
    }
    // MEDIUM and EXPANDED share the two-pane layout and differ only in the key height chosen
    // above.
    when (windowSize) {
        WindowSizeClass.COMPACT -> PinEntryCompact(state, keyHeight, onDigit, onDelete, onBack)
        WindowSizeClass.MEDIUM, WindowSizeClass.EXPANDED -> PinEntryExpanded(state, keyHeight, onDigit, onDelete, onBack)
    }
}

/**
 * Single-column PIN entry for narrow windows: back button, avatar, greeting, PIN dots with an
 * optional error line, then either the number pad or the block countdown, stacked top to bottom in
 * that order.
 */
@Composable
private fun PinEntryCompact(
    state: PinScreenState.EnterPin,
    keyHeight: Float,
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit
) {
    // The status bar inset is applied before the padding so the back button never sits under the
    // system bar.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .windowInsetsPadding(WindowInsets.statusBars).padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A full-width Box lets the back button align to the start edge even though the Column
        // centres its children.
        Box(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart)) { Text("Volver") }
        }
        Spacer(Modifier.height(24.dp))
        InitialsAvatar(state.employee, size = 88f)
        Spacer(Modifier.height(16.dp))
        // Only the text before the first space is used, e.g. "Ana María López" greets as "Hola,
        // Ana"; an empty name splits to a single empty string, so first() still returns and the
        // line reads "Hola, ".
        Text(
            "Hola, ${state.employee.name.split(" ").first()}",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Ingresa tu PIN de 4 digitos",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(32.dp))
        // The dots take their fill and error styling straight from the current EnterPin state, so
        // they update on each emitted state after a digit or delete.
        PinDots(filled = state.enteredDigits, error = state.hasError)
        // The error text slides in and out as hasError flips instead of shifting the layout
        // abruptly.
        AnimatedVisibility(state.hasError) {
            Column {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = pinErrorMessage(state),
                    color = ColorPalette.Error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Spacer(Modifier.height(32.dp))
        // While blocked the number pad is not composed at all, so no digits can be sent;
        // blockedUntil is compared against System.currentTimeMillis, so it is an epoch time in
        // milliseconds.
        if (state.isBlocked) BlockedCountdown(blockedUntil = state.blockedUntil)
        else NumPad(onDigit = onDigit, onBackspace = onDelete, keyHeight = keyHeight.dp)
    }
}

/**
 * Two-pane PIN entry for medium and expanded windows: profile on the left with 0.4 of the row
 * width left after spacing and the divider, PIN dots and pad on the right with 0.6, plus a back
 * button at the top start.
 */
@Composable
private fun PinEntryExpanded(
    state: PinScreenState.EnterPin,
    keyHeight: Float,
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // The back button is placed directly in the outer Box so it stays pinned to the corner
        // regardless of how the Row below centres its panes.
        TextButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(16.dp)) { Text("Volver") }
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left — profile card
            Column(
                Modifier.weight(0.4f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The avatar here is 96 instead of the compact 88 to suit the larger pane.
                InitialsAvatar(state.employee, size = 96f)
                Spacer(Modifier.height(24.dp))
                Text(
                    "Hola,",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleLarge
                )
                // As in the compact layout, only the first space-separated word of the name is
                // shown.
                Text(
                    state.employee.name.split(" ").first(),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineLarge
                )
                Spacer(Modifier.height(8.dp))
                // The role text under the name comes from roleLabel, the same label the selection
                // cards show.
                Text(
                    state.employee.roleLabel(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // A fixed 1dp by 200dp vertical rule separates the panes; it does not stretch with the
            // window height.
            Box(
                Modifier.width(1.dp).height(200.dp).background(MaterialTheme.colorScheme.outlineVariant)
            )
            // Right — PIN pad
            Column(
                Modifier.weight(0.6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This pane repeats the compact dots, error line and pad-or-countdown sequence, so
                // a change to one layout usually needs the same change in the other.
                Text(
                    "Ingresa tu PIN",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(24.dp))
                PinDots(filled = state.enteredDigits, error = state.hasError)
                AnimatedVisibility(state.hasError) {
                    Column {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = pinErrorMessage(state),
                            color = ColorPalette.Error,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                // The pad width is capped at 340dp so keys do not stretch across a wide right
                // pane.
                if (state.isBlocked) BlockedCountdown(blockedUntil = state.blockedUntil)
                else NumPad(
                    onDigit = onDigit,
                    onBackspace = onDelete,
                    modifier = Modifier.widthIn(max = 340.dp),
                    keyHeight = keyHeight.dp
                )
            }
        }
    }
}

// ── Employee selection ────────────────────────────────────────────────────────

@Composable
private fun EmployeeSelectionList(
    employees: List<Employee>,
    tenantConfig: TenantConfig?,
    windowSize: WindowSizeClass,
    onSelect: (Employee) -> Unit
) {
    // cardSize fixes each card's size while minCellSize drives the adaptive column count; e.g.
    // COMPACT at 360dp wide leaves 272dp after both paddings, and (272 + 12) / (96 + 12) gives 2
    // columns.
    val (cardSize, minCellSize) = when (windowSize) {
        WindowSizeClass.COMPACT -> 96.dp to 96.dp
        WindowSizeClass.MEDIUM -> 104.dp to 104.dp
        WindowSizeClass.EXPANDED -> 128.dp to 128.dp
    }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .windowInsetsPadding(WindowInsets.statusBars).padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copied to a local so the null check smart-casts it for TenantLogo.
        val logoUrl = tenantConfig?.logoUrl
        // The logo and its spacer appear only when a logo URL exists, so the heading moves up when
        // there is none.
        if (logoUrl != null) {
            TenantLogo(
                url = logoUrl,
                contentDescription = tenantConfig?.name,
                modifier = Modifier.size(64.dp).clip(CircleShape).align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(12.dp))
        }
        // Falls back to "Lealtad" when there is no tenant config or it has no name.
        Text(
            text = tenantConfig?.name ?: "Lealtad",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "¿Quien atiende hoy?",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(40.dp))

        LazyVerticalGrid(
            columns = GridCells.Adaptive(minCellSize),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // animateItem animates inserts, removals and moves when the employee list changes;
            // with no key passed, items are matched by position.
            items(employees) { emp ->
                EmployeeCard(
                    name      = emp.name,
                    subtitle  = emp.roleLabel(),
                    onClick   = { onSelect(emp) },
                    modifier  = Modifier.size(cardSize).animateItem(),
                    isActive  = false
                )
            }
        }
    }
}

// ── Employee without PIN configured ──────────────────────────────────────────────

@Composable
private fun EmployeeWithoutPin(employee: Employee, onBack: () -> Unit) {
    // A dead-end screen for an employee without a PIN: it shows the name and instructions, and its
    // only action sends the flow back to the employee list.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .windowInsetsPadding(WindowInsets.statusBars).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InitialsAvatar(employee, size = 88f)
        Spacer(Modifier.height(24.dp))
        Text(
            employee.name,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "Este empleado no tiene PIN configurado.",
            color = ColorPalette.Error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Pide al administrador que configure un PIN en el dashboard.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(32.dp))
        TextButton(onClick = onBack) { Text("Volver") }
    }
}

// ── Countdown — remember(blockedUntil) prevents reset on recomposition ────────

@Composable
private fun BlockedCountdown(blockedUntil: Long) {
    // remember is keyed on blockedUntil, so the starting value is computed once per deadline and a
    // new deadline resets it; integer division truncates, so 2,999 ms left shows 2, and a deadline
    // already past is clamped to 0.
    var seconds by remember(blockedUntil) {
        mutableLongStateOf(max(0L, (blockedUntil - System.currentTimeMillis()) / 1000L))
    }
    // Each tick recomputes from the clock instead of decrementing, so late delay wakeups do not
    // add up; the loop ends at 0 and is cancelled when the countdown leaves composition or the
    // deadline changes.
    LaunchedEffect(blockedUntil) {
        while (seconds > 0) {
            delay(1_000L)
            seconds = max(0L, (blockedUntil - System.currentTimeMillis()) / 1000L)
        }
    }
    Text(
        "Bloqueado por ${seconds}s",
        color = ColorPalette.Warning,
        style = MaterialTheme.typography.titleMedium
    )
}

// ── Shared utilities ──────────────────────────────────────────────────────────

@Composable
private fun InitialsAvatar(employee: Employee, size: Float) {
    // Takes the first letter of up to two words, skipping empty pieces from repeated spaces; "Ana
    // María López" gives "AM", "ana" gives "a" with case kept, and a blank name falls back to
    // "??".
    val initials = employee.name.split(" ")
        .filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.take(1) }.ifEmpty { "??" }
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(ColorPalette.Primary),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = ColorPalette.OnPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * Only shown while hasError is true; outside the blocked case the remaining count is 3 minus
 * attempts, e.g. attempts = 1 reads "2 intento(s) restante(s)", and the blocked text is fixed
 * rather than derived from blockedUntil.
 */
private fun pinErrorMessage(state: PinScreenState.EnterPin): String =
    if (state.isBlocked) "Demasiados intentos. Espera 30 segundos."
    else "PIN incorrecto. ${3 - state.attempts} intento(s) restante(s)."
