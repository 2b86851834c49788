/*
 * Sends the customer a message, through MessageSender.sendMessage to the customer's phone, with
 * their current point total and a link built from their loyalty token.
 */
package app.rewards;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import messaging.MessageSender;
import model.Customer;

public final class PointsBalanceNotifier implements Function0<Unit> {
    public final Context context;
    public final Customer customer;

    public PointsBalanceNotifier(Context context, Customer customer) {
        this.context = context;
        this.customer = customer;
    }

    @Override
    public final Unit invoke() {
        String phone = this.customer.phone;
        String customerName = this.customer.name;
        String loyaltyToken = this.customer.loyaltyToken;
        // Greets by the first word of the name, or generically when it is blank
        CharSequence firstName = CollectionsKt.first(StringsKt.split(customerName, new String[]{" "}, false, 0));
        MessageSender.sendMessage(this.context, phone,
                "\u2b50 *" + (StringsKt.isBlank(firstName) ? "Cliente" : firstName) + "*, tienes *" + this.customer.points
                + " puntos* acumulados.\nVer tus recompensas:\nhttps://loyalty.example/puntos/" + loyaltyToken);
        return Unit.INSTANCE;
    }
}
