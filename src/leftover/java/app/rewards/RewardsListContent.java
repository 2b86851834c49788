/*
 * Builds the customer detail list inside a lazy column, in this order: a header item, a share
 * item, an optional rewards section, a history section and a footer. Each section reads the
 * current CustomerDetailState from the captured state when this runs.
 */
package app.rewards;

import L.m0_2;
import L.n1_2;

import android.content.Context;

import java.util.List;

import model.Customer;

public final class RewardsListContent implements k3.l_2 {
    public final Customer $customer;
    public final n1_2 $state;
    public final CustomerDetailViewModel $viewModel;
    public final Context $context;

    /**
     * The m0_2 argument is stored as n1_2 for reading, and it is cast back to m0_2 where the
     * header and show-more items need it.
     */
    public RewardsListContent(Customer customer, m0_2 mutableState, Context context, CustomerDetailViewModel customerDetailViewModel) {
        this.$customer = customer;
        this.$state = mutableState;
        this.$context = context;
        this.$viewModel = customerDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        u.A_2 LazyColumn = (u.A_2) obj;
        l3.j_2.f(LazyColumn, "$this$LazyColumn");
        final n1_2 flow = this.$state;
        final Customer cust = this.$customer;
        LazyColumn.b(null, null, new T.a_2(-644621594, true, new CustomerHeaderItem(cust, (m0_2) flow)));
        LazyColumn.b(null, null, new T.a_2(-1233899377, true, new CustomerShareItem(this.$context, cust)));
        // The rewards header and rows are added only when the customer has at least one reward.
        if (!((CustomerDetailState) flow.getValue()).rewards.isEmpty()) {
            LazyColumn.b(null, null, CustomerDetailSingletons.rewardsHeader);
            // Only the first three rewards are listed inline
            final List topRewards = Y2.q_2.U(((CustomerDetailState) flow.getValue()).rewards, 3);
            final W1.G_2 keyFunction = new W1.G_2(1);
            final int size = topRewards.size();
            final A.O_2 keyProvider = new A.O_2(keyFunction, 3, topRewards);
            final ItemTypeNull contentType = ItemTypeNull.INSTANCE;
            final ItemTypeProvider contentTypeProvider = new ItemTypeProvider(contentType, 0, topRewards);
            final RewardItemContent rewardItemContent = new RewardItemContent(topRewards, cust);
            LazyColumn.a(size, keyProvider, contentTypeProvider, new T.a_2(-632812321, true, rewardItemContent));
            // This check uses the full rewards list, not the inline rows. With four rewards the
            // show-more item is added, and with exactly three it is not.
            if (((CustomerDetailState) flow.getValue()).rewards.size() > 3) {
                LazyColumn.b(null, null, new T.a_2(-904795984, true, new ShowMoreRewardsItem(this.$viewModel, (m0_2) flow)));
            }
        }
        LazyColumn.b(null, null, CustomerDetailSingletons.historyHeader);
        // With no transactions, a fixed empty-history item replaces the rows, but the history
        // header above is still shown.
        if (((CustomerDetailState) flow.getValue()).transactions.isEmpty()) {
            LazyColumn.b(null, null, CustomerDetailSingletons.historyEmpty);
        } else {
            // The row count is the size of the list that Y2.q_2.U returns for a limit of 20, not
            // the full transaction count.
            final List recentTransactions = Y2.q_2.U(((CustomerDetailState) flow.getValue()).transactions, 20);
            final W1.H_2 historyKeyFunction = new W1.H_2(1);
            final int size = recentTransactions.size();
            final J0.L_2 keyProvider = new J0.L_2(historyKeyFunction, 1, recentTransactions);
            final HistoryItemTypeNull contentType = HistoryItemTypeNull.INSTANCE;
            final I.y1_2 contentTypeProvider = new I.y1_2(contentType, 1, recentTransactions);
            final HistoryItemContent historyItemContent = new HistoryItemContent(recentTransactions);
            LazyColumn.a(size, keyProvider, contentTypeProvider, new T.a_2(-632812321, true, historyItemContent));
        }
        // The footer is added last in every case, after either the history rows or the empty item.
        LazyColumn.b(null, null, CustomerDetailSingletons.listFooter);
        return X2.C_2.a;
    }
}
