/*
 * Renders the home screen for finding and creating customers from HomeViewModel's uiState.
 * HomeScreen chooses a single-list layout or a two-pane layout by window size, and both layouts
 * share SearchResults, CustomerRow and CreateCustomerDialog. State flows down from the collected
 * uiState, and user actions go back up as calls on the view model: onSearchQueryChanged,
 * clearSearch, openCreateDialog, dismissCreateDialog, createCustomer and selectCustomer. In the
 * single-list layout a chosen customer is reported through onCustomerSelected. In the two-pane
 * layout the choice is stored in the view model and opens a detail view model keyed to that
 * customer's id.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.hilt.navigation.compose.hiltViewModel
import model.Customer
import app.rewards.CustomerDetailScreen
import app.rewards.CustomerDetailViewModel
import app.tenant.TenantConfig
import app.employee.ui.ActionButton
import app.ui.components.StatusMessage
import app.ui.components.LoadingList
import app.ui.image.TenantLogo
import app.theme.ColorPalette
import app.theme.WindowSizeClass

/**
 * Collects a phone and a name for a new customer and passes both to onCreate. isCreating and
 * createError come from the caller's state, so the dialog only reflects request progress and never
 * tracks the request itself.
 */
@Composable
private fun CreateCustomerDialog(
    isCreating: Boolean,
    createError: String?,
    initialPhone: String,
    onDismiss: () -> Unit,
    onCreate: (String, String) -> Unit,
) {
    // remember has no key, so initialPhone seeds the field only when the dialog enters
    // composition. Changing initialPhone while the dialog is open has no effect; closing and
    // reopening the dialog starts both fields fresh.
    var phone by remember { mutableStateOf(initialPhone) }
    var name by remember { mutableStateOf("") }
    // Crear is enabled only when the phone has at least 10 characters and the name is not blank.
    // For example, "551234567" (9 characters) keeps it disabled, while any 10 characters enable
    // it, whether or not they are digits.
    AlertDialog(
        // The dialog cannot be dismissed while the customer is being created
        onDismissRequest = { if (!isCreating) onDismiss() },
        confirmButton = {
            val canCreate = phone.length >= 10 && name.isNotBlank()
            ActionButton(
                text = "Crear",
                onClick = { onCreate(phone, name) },
                enabled = canCreate,
                isLoading = isCreating,
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isCreating) {
                Text("Cancelar")
            }
        },
        title = { Text("Nuevo cliente") },
        text = {
            Column {
                // The phone keyboard type is only an input hint: the field accepts any typed text
                // and hands it to onCreate unchanged.
                OutlinedTextField(
                    value = phone,
                    onValueChange = { phone = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isCreating,
                    label = { Text("Teléfono") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                )
                Spacer(Modifier.height(12.dp))
                // Pressing Done on the keyboard calls onCreate with the current phone and name,
                // the same call that Crear makes.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isCreating,
                    label = { Text("Nombre") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onCreate(phone, name) }),
                    singleLine = true,
                )
                // Fades the error line in while createError is non-null and fades it out when it
                // becomes null.
                AnimatedVisibility(
                    visible = createError != null,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Falls back to an empty string because the content is still composed during
                    // the fade-out, after createError has already turned null.
                    Text(
                        text = createError ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
    )
}

/**
 * Draws one customer as a clickable card with the name above the phone. A selected row gets an 8%
 * alpha Primary fill and a 2 dp Primary border; an unselected row uses surfaceVariant and has no
 * border.
 */
@Composable
private fun CustomerRow(
    item: Customer,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val containerColor = if (isSelected) {
        ColorPalette.Primary.copy(alpha = 0.08f)
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = if (isSelected) BorderStroke(2.dp, ColorPalette.Primary) else null,
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(item.name, style = MaterialTheme.typography.titleMedium)
            Text(
                item.phone,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Shows a search field above a titled body, and the body depends on the loading flags and on
 * state.customers. selectedId only controls which row is highlighted; it defaults to null in the
 * single-list layout, so no row is marked there.
 */
@Composable
private fun SearchResults(
    state: HomeUiState,
    viewModel: HomeViewModel,
    onCustomerSelected: (String) -> Unit,
    modifier: Modifier,
    selectedId: String? = null,
) {
    val focusManager = LocalFocusManager.current
    Column(modifier.fillMaxSize()) {
        // The field shows state.searchQuery rather than local state, and every keystroke goes to
        // onSearchQueryChanged. The Search key only clears focus, so results follow query changes
        // rather than that key.
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = { viewModel.onSearchQueryChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = { Text("Buscar cliente") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (state.searchQuery.length > 0) {
                    // The clear button appears only while the query is non-empty, and it delegates
                    // to clearSearch.
                    IconButton(onClick = { viewModel.clearSearch() }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            shape = MaterialTheme.shapes.extraLarge,
        )
        Spacer(Modifier.height(12.dp))
        val query = state.searchQuery
        // The same customers list backs both headings. A blank query labels it as recent
        // customers.
        val title = if (query.isBlank()) "Clientes recientes" else "Resultados"
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.height(8.dp))
        // If either loading flag is set, LoadingList replaces the whole body, hiding the list
        // while recent customers load or a search runs.
        Box(Modifier.fillMaxSize()) {
            if (state.isLoadingRecent || state.isSearching) {
                LoadingList(Modifier.padding(top = 4.dp))
            } else {
                val items = state.customers
                // When there are no items, the query decides the message. A non-blank query such
                // as "ana" shows "Sin resultados" with an action that opens the create dialog. A
                // blank query, including one of only spaces, falls through to the empty state
                // below.
                if (items.isEmpty() && !query.isBlank()) {
                    StatusMessage(
                        icon = Icons.Default.Search,
                        title = "Sin resultados",
                        subtitle = "No se encontraron clientes para \"" + query + "\"",
                        actionLabel = "Crear cliente",
                        onAction = { viewModel.openCreateDialog() },
                    )
                } else if (!items.isEmpty()) {
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Keying rows by id keeps their identity when the list changes. LazyColumn
                        // requires these keys to be unique, so duplicate ids in state.customers
                        // fail at runtime.
                        items(items, key = { it.id }) { customer ->
                            CustomerRow(
                                item = customer,
                                isSelected = customer.id == selectedId,
                                onClick = remember(onCustomerSelected, customer) {
                                    // remember is keyed on both the callback and the customer, so
                                    // one CustomerSelectAction is reused across recompositions.
                                    // The onClick passed to CustomerRow stays the same object
                                    // until either key changes.
                                    CustomerSelectAction(onCustomerSelected, customer)
                                },
                            )
                        }
                    }
                } else {
                    StatusMessage(
                        icon = Icons.Default.Person,
                        title = "Sin clientes aun",
                        subtitle = "Agrega tu primer cliente con el boton +",
                    )
                }
            }
        }
    }
}

/**
 * Collects uiState and picks the layout. Only EXPANDED gets two panes; every other size class gets
 * the single list with a floating add button.
 */
@Composable
fun HomeScreen(
    windowSize: WindowSizeClass,
    onCustomerSelected: (String) -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val isExpanded = windowSize == WindowSizeClass.EXPANDED
    // refresh runs on every ON_RESUME, so data is reloaded each time the screen resumes, not only
    // on first display.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    if (isExpanded) {
        // The two-pane layout never receives onCustomerSelected. Selection there stays in the view
        // model through selectCustomer and opens the detail pane beside the list.
        CustomerSearchTwoPane(state, viewModel, onSettingsClick)
    } else {
        CustomerSearchForm(state, viewModel, onCustomerSelected, onSettingsClick)
    }
}

/**
 * In this single-list layout, a tapped row and a newly created customer are both reported through
 * onCustomerSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomerSearchForm(
    state: HomeUiState,
    viewModel: HomeViewModel,
    onCustomerSelected: (String) -> Unit,
    onSettingsClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LoyaltyCard(state.tenantConfig) },
                actions = {
                    IconButton(onClick = onSettingsClick) {
                        Icon(Icons.Default.Settings, contentDescription = "Configuracion")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                ),
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { viewModel.openCreateDialog() },
                containerColor = ColorPalette.Primary,
                contentColor = ColorPalette.OnPrimary,
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        SearchResults(
            state = state,
            viewModel = viewModel,
            onCustomerSelected = onCustomerSelected,
            modifier = Modifier.padding(padding),
        )
    }
    // The dialog is composed after the Scaffold and only while showCreateDialog is true, so hiding
    // it discards the typed fields. For example, the query "5512" prefills "5512", and "Ana 55"
    // prefills nothing. An empty query passes all() and gives "" anyway.
    if (state.showCreateDialog) {
        // Only an all-digit query is used to prefill the phone field
        val initialPhone = state.searchQuery.takeIf { query -> query.all { it.isDigit() } } ?: ""
        // createCustomer receives onCustomerSelected as its result callback, so a created customer
        // is reported the same way as a tapped row.
        CreateCustomerDialog(
            state.isCreating,
            state.createError,
            initialPhone,
            onDismiss = { viewModel.dismissCreateDialog() },
            onCreate = { phone, name -> viewModel.createCustomer(phone, name, onCustomerSelected) },
        )
    }
}

/**
 * In this wide layout the list takes 38% of the row width and the detail pane takes 62%. The add
 * action moves into the top bar because there is no floating button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomerSearchTwoPane(
    state: HomeUiState,
    viewModel: HomeViewModel,
    onSettingsClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LoyaltyCard(state.tenantConfig) },
                actions = {
                    IconButton(onClick = { viewModel.openCreateDialog() }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    IconButton(onClick = onSettingsClick) {
                        Icon(Icons.Default.Settings, contentDescription = "Configuracion")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                ),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Row(
            Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Row taps call selectCustomer, and state.selectedCustomerId comes back as selectedId
            // to highlight the chosen row.
            SearchResults(
                state = state,
                viewModel = viewModel,
                onCustomerSelected = { viewModel.selectCustomer(it) },
                modifier = Modifier
                    .weight(0.38f)
                    .fillMaxHeight(),
                selectedId = state.selectedCustomerId,
            )
            VerticalDivider(
                Modifier.fillMaxHeight(),
                color = MaterialTheme.colorScheme.outlineVariant,
            )
            Box(
                Modifier
                    .weight(0.62f)
                    .fillMaxHeight()
            ) {
                val selectedId = state.selectedCustomerId
                if (selectedId != null) {
                    // key(selectedId) discards this subtree when the selection changes, so
                    // remembered state and the LaunchedEffect start over for the new customer.
                    key(selectedId) {
                        // The detail screen sits beside the list here, so its back action does
                        // nothing.
                        val onBack: () -> Unit = {}
                        // One detail view model per selected customer
                        val detailViewModel: CustomerDetailViewModel = hiltViewModel(key = "detail-$selectedId")
                        // load runs each time this keyed subtree enters composition. Switching
                        // from customer A to customer B loads B into B's own view model.
                        // Reselecting A reuses A's stored view model and calls load on it again.
                        LaunchedEffect(selectedId) {
                            detailViewModel.load(selectedId)
                        }
                        CustomerDetailScreen(onBack, detailViewModel)
                    }
                } else {
                    // Placeholder shown while no customer is selected.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                Icons.Default.Person,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = ColorPalette.Primary.copy(alpha = 0.2f),
                            )
                            Spacer(Modifier.height(12.dp))
                            Text(
                                "Selecciona un cliente",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                }
            }
        }
    }
    // Uses the same prefill rule as the single-list dialog. Here a created customer's id goes to
    // selectCustomer, so it opens in the detail pane instead of going to onCustomerSelected.
    if (state.showCreateDialog) {
        // Only an all-digit query is used to prefill the phone field
        val initialPhone = state.searchQuery.takeIf { query -> query.all { it.isDigit() } } ?: ""
        CreateCustomerDialog(
            state.isCreating,
            state.createError,
            initialPhone,
            onDismiss = { viewModel.dismissCreateDialog() },
            onCreate = { phone, name ->
                viewModel.createCustomer(phone, name) { viewModel.selectCustomer(it) }
            },
        )
    }
}

/**
 * Builds the top bar title from the tenant config. When logoUrl is present, a 32 dp circular logo
 * and a 10 dp gap come first. The tenant name follows on one ellipsized line, or "Lealtad" when
 * the config is null.
 */
@Composable
private fun LoyaltyCard(
    tenantConfig: TenantConfig?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val logoUrl = tenantConfig?.logoUrl
        // A non-null logoUrl implies tenantConfig is non-null, which lets tenantConfig.name be read
        // without a null check.
        if (logoUrl != null) {
            TenantLogo(
                logoUrl,
                tenantConfig.name,
                Modifier
                    .size(32.dp)
                    .clip(CircleShape),
            )
            Spacer(Modifier.width(10.dp))
        }
        Text(
            tenantConfig?.name ?: "Lealtad",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
