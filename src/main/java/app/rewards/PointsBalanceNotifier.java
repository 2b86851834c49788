package app.rewards;

import android.content.Context;

import messaging.MessageSender;
import model.Customer;

/**
 * Sends the current points balance to the customer's phone. It neither closes sheets nor runs a
 * callback.
 */
public final class PointsBalanceNotifier implements k3.a_2 {
    public final Context $context;
    public final Customer $customer;

    public PointsBalanceNotifier(Context context, Customer customer) {
        this.$context = context;
        this.$customer = customer;
    }

    @Override
    public final Object a() {
        String phone = this.$customer.phone;
        String customerName = this.$customer.customerName;
        String loyaltyToken = this.$customer.loyaltyToken;
        // Greets by the first word of the name, or generically when it is blank
        CharSequence firstName = (CharSequence) Y2.q_2.H(t3.o_2.o0(customerName, new String[]{" "}, 0, 6));
        // The total comes from the customer captured at construction, not from screen state, so it
        // is only as current as that object.
        MessageSender.sendMessage(this.$context, phone,
                "\u2b50 *" + (String) (t3.o_2.d0(firstName) ? "Cliente" : firstName) + "*, tienes *" + this.$customer.points
                + " puntos* acumulados.\nVer tus recompensas:\nhttps://loyalty.example/puntos/" + loyaltyToken);
        return X2.C_2.a;
    }
}
