/*
 * Sends the customer a message with the points earned by the last purchase, read from the screen
 * state, and their accumulated total, taken from the Customer object. It then hides all sheets on
 * the view model and runs the completion callback, in that order.
 */
package app.rewards;

import android.content.Context;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import messaging.MessageSender;
import model.Customer;

public final class PointsEarnedNotifier implements Function0<Unit> {
    public final Context context;
    public final Customer customer;
    public final State<CustomerDetailState> state;
    public final CustomerDetailViewModel viewModel;

    public PointsEarnedNotifier(State<CustomerDetailState> state, Context context, Customer customer, CustomerDetailViewModel viewModel, Function0<Unit> onDone) {
        this.context = context;
        this.customer = customer;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        String phone = this.customer.phone;
        // The earned count is read from the state at each invocation, while the total comes from
        // the Customer captured at construction.
        int earnedPoints = this.state.getValue().getLastEarnedPoints();
        String customerName = this.customer.name;
        String loyaltyToken = this.customer.loyaltyToken;
        // Greets by the first word of the name, or generically when it is blank
        CharSequence firstName = CollectionsKt.first(StringsKt.split(customerName, new String[]{" "}, false, 0));
        MessageSender.sendMessage(this.context, phone,
                "\u2b50 *" + (StringsKt.isBlank(firstName) ? "Cliente" : firstName) + "*, ganaste *" + earnedPoints
                + " puntos* en tu compra.\nAhora tienes *" + this.customer.points
                + " puntos* acumulados.\nVer tus recompensas:\nhttps://loyalty.example/puntos/" + loyaltyToken);
        // Sheets are hidden and the callback runs only after sendMessage returns, so if it throws,
        // neither happens.
        this.viewModel.hideAllSheets();
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onDone;
}
