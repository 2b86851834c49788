package app.rewards;

import L.m0_2;
import L.n1_2;

import android.content.Context;

import messaging.MessageSender;
import model.Customer;

/**
 * Sends the "points earned" message to the customer's phone, then hides every sheet and runs the
 * completion callback, in that order.
 */
public final class PointsEarnedNotifier implements k3.a_2 {
    public final Context $context;
    public final Customer $customer;
    public final n1_2 $state;
    public final CustomerDetailViewModel $viewModel;

    public PointsEarnedNotifier(m0_2 mutableState, Context context, Customer customer, CustomerDetailViewModel customerDetailViewModel, k3.a_2 function0) {
        this.$context = context;
        this.$customer = customer;
        this.$viewModel = customerDetailViewModel;
        this.$onDone = function0;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        String str = this.$customer.phone;
        // The earned amount is read from the screen state at call time, but the total below comes
        // from the customer captured at construction.
        int ps = ((CustomerDetailState) this.$state.getValue()).lastEarnedPoints;
        String customerName = this.$customer.customerName;
        String loyaltyToken = this.$customer.loyaltyToken;
        // Greets by the first word of the name, or generically when it is blank
        CharSequence firstName = (CharSequence) Y2.q_2.H(t3.o_2.o0(customerName, new String[]{" "}, 0, 6));
        MessageSender.sendMessage(this.$context, str,
                "\u2b50 *" + (String) (t3.o_2.d0(firstName) ? "Cliente" : firstName) + "*, ganaste *" + ps
                + " puntos* en tu compra.\nAhora tienes *" + this.$customer.points
                + " puntos* acumulados.\nVer tus recompensas:\nhttps://loyalty.example/puntos/" + loyaltyToken);
        // If sendMessage throws, the sheets stay open and onDone never runs.
        this.$viewModel.hideAllSheets();
        this.$onDone.a();
        return X2.C_2.a;
    }

    public final k3.a_2 $onDone;
}
