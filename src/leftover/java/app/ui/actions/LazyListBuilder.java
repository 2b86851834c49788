/*
 * Fills a lazy column from the customer list in the UI state. It registers the list size, an index
 * mapper, an index callback and a content lambda that carries the title and the row handler, then
 * returns X2.C_2.a.
 */
package app.ui.actions;

import java.util.List;

import app.di.NavigateGraphAction;
import app.fenvelor.loyalty.customer.Customer;

public final class LazyListBuilder implements k3.l_2 {
    public final HomeUiState items;
    public final k3.l_2 content;
    public final String title;

    public LazyListBuilder(HomeUiState homeUiState, String title, k3.l_2 content) {
        this.items = homeUiState;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg) {
        u.A_2 scope = (u.A_2) arg;
        l3.j_2.f(scope, "$this$LazyColumn");
        // The list is read once per call, so count, mapper, callback and item content all refer to
        // the same list instance.
        List<Customer> list = items.customers;
        NavigateGraphAction navigateGraphAction = new NavigateGraphAction(1);
        int size = list.size();
        CustomerScreenKt.IndexedItemMapper mapper = new CustomerScreenKt.IndexedItemMapper(navigateGraphAction, list);
        CustomerScreenKt.IndexedItemCallback callback = new CustomerScreenKt.IndexedItemCallback(CustomerScreenKt.NullResultLambda.INSTANCE, list);
        CustomerScreenKt.CustomerItemContent itemContent = new CustomerScreenKt.CustomerItemContent(list, title, content);
        // The count comes from the captured size; if the list holds 3 customers, indexes 0 to 2 go
        // through the mapper, callback and itemContent.
        scope.a(size, mapper, callback, new T.a_2(-632812321, true, itemContent));
        return X2.C_2.a;
    }
}
