/*
 * Draws one customer's page and its overlays from the view model's UI state and sends every button
 * press back to the view model. CustomerDetailScreen renders the balance, rewards and history;
 * GrantAndRedeemSheets, called after it, renders whichever sheet or dialog the state's flags
 * select. Both collect the same state flow, so a change made by a view-model method redraws the
 * page and the overlays together, and nothing beyond the loading view appears until a customer is
 * in the state.
 */
package app.rewards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import model.Reward

/**
 * Customer detail: the name in the top bar, the balance with the grant and redeem buttons, the
 * WhatsApp share of the balance, up to three reward cards, up to twenty history rows, and the
 * grant and redeem sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerDetailScreen(onBack: () -> Unit, viewModel: CustomerDetailViewModel) {
    // The State object itself goes to ClientNameLabel, so the title reads the value on its own.
    val state = viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    Scaffold(topBar = { TopAppBar(title = { ClientNameLabel(state) }, navigationIcon = { BackButton(onBack) }) }) { padding ->
        val s = state.value
        val customer = s.customer
        // Without a customer, the page shows a spinner while loading, otherwise the error, or
        // blank text when there is none.
        if (customer == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (s.isLoading) CircularProgressIndicator() else Text(s.error ?: "", color = MaterialTheme.colorScheme.error)
            }
            // Returning here skips the list; the overlays also return early without a customer.
            return@Scaffold
        }
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("${customer.points}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.displayMedium)
                    Text("puntos", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // Once a customer is loaded, an error no longer replaces the page; it shows
                    // here under the balance.
                    s.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Equal weights split the row evenly between the two buttons.
                        Button(viewModel::showGrantSheet, Modifier.weight(1f), content = RewardsComposables.grantButton)
                        OutlinedButton(viewModel::showRedeemSheet, Modifier.weight(1f), content = RewardsComposables.redeemButton)
                    }
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(customer.phone, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    OutlinedButton(PointsBalanceNotifier(context, customer), content = RewardsComposables.whatsAppButton)
                }
            }
            if (s.rewards.isNotEmpty()) {
                item(content = RewardsComposables.progressItem)
                // The prefix keeps these keys apart from transaction ids in the same list, since
                // LazyColumn keys must be unique. With five rewards, three previews show plus a
                // Ver todas (5) button.
                items(s.rewards.take(3), key = { "reward-preview-" + it.id }) { RewardPreview(it, customer.points) }
                // Shown only when the inline list was cut.
                if (s.rewards.size > 3) {
                    item { TextButton(viewModel::showRedeemSheet) { Text("Ver todas (${s.rewards.size})") } }
                }
            }
            item(content = RewardsComposables.historyItem)
            if (s.transactions.isEmpty()) {
                item(content = RewardsComposables.emptyHistoryItem)
            } else {
                // At most the first 20 transactions, in state order, are shown.
                items(s.transactions.take(20), key = { it.id }) { TransactionRow(it) }
            }
            item(content = RewardsComposables.spacerItem)
        }
    }
    // Called after the Scaffold so that sheets and dialogs draw above the page; onBack becomes
    // their onDone.
    GrantAndRedeemSheets(onBack, viewModel)
}

/** The grant sheet, the notify prompt after a grant, the reward sheet and the redeem dialog. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GrantAndRedeemSheets(onDone: () -> Unit, viewModel: CustomerDetailViewModel) {
    val state = viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val s = state.value
    val customer = s.customer ?: return
    if (s.isGrantSheetVisible) {
        // The keys build the amount string from the current value; a second dot is ignored.
        val amount = { viewModel.uiStateFlow.value.purchaseAmount }
        AmountNumPadSheet(
            s.purchaseAmount, s.calculatedPoints, s.loyaltyRule?.minimumAmount ?: 0.0, s.isGranting,
            onDigit = { viewModel.onPurchaseAmountChanged(amount() + it) },
            onDot = { if ('.' !in amount()) viewModel.onPurchaseAmountChanged(amount() + ".") },
            onBackspace = { viewModel.onPurchaseAmountChanged(amount().dropLast(1)) },
            onGrant = {
                val employeeId = viewModel.sessionManager.currentSession.value?.employee?.id ?: ""
                viewModel.grantPoints(customer, s.calculatedPoints, s.purchaseAmount.toDouble(), employeeId)
            },
            onDismiss = viewModel::hideAllSheets,
        )
    }
    if (s.showWhatsAppPrompt) {
        // One handler serves both the dialog's dismiss and its No thanks button.
        val noThanks = SequenceAction(viewModel, onDone)
        AlertDialog(
            onDismissRequest = noThanks,
            confirmButton = {
                TextButton(PointsEarnedNotifier(state, context, customer, viewModel, onDone), content = RewardsComposables.sendWhatsAppButton)
            },
            dismissButton = { TextButton(noThanks, content = RewardsComposables.noThanksButton) },
            title = RewardsComposables.notifyClientLabel,
        )
    }
    if (s.isRedeemSheetVisible) {
        // Dismissing the sheet hides every sheet through the view model.
        ModalBottomSheet(viewModel::hideAllSheets) {
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items are addressed by index and keyed by reward id; each index gets a row built
                // from the full list and the balance.
                items(s.rewards.size, key = { s.rewards[it].id }) { RewardRowContent(s.rewards, customer.points, RewardSelectionHandler(viewModel))(it) }
            }
        }
    }
    // The confirm dialog appears only once a reward has been picked.
    val reward = s.redeemingReward ?: return
    // A tap outside the dialog and the Cancel button share one handler, so both follow the same
    // redeeming check.
    val cancel = ClearFeedbackUnlessRedeeming(viewModel, state)
    AlertDialog(
        onDismissRequest = cancel,
        confirmButton = { Button(RedeemAction(viewModel), enabled = !s.isRedeeming) { ConfirmButtonContent(state) } },
        dismissButton = { TextButton(cancel, content = RewardsComposables.cancelButton) },
        title = RewardsComposables.redeemRewardLabel,
        text = { Text("${reward.name} (${reward.pointsCost} pts)") },
    )
}

/** One reward of the redeem sheet: its progress card against the balance [points]; a tap picks it. */
@Composable
fun RewardCard(reward: Reward, points: Int, onClick: () -> Unit) {
    // The whole preview is the tap target; the card adds no visuals of its own.
    Box(Modifier.clickable(onClick = onClick)) { RewardPreview(reward, points) }
}
