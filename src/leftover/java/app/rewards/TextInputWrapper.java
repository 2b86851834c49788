/*
 * Captures a title, a back callback and a change mask. Each invocation redraws
 * CustomerDetailScreen.BackHeader with them, after bit 1 of the mask is set.
 */
package app.rewards;

public final class TextInputWrapper implements k3.p_2 {
    public final String $title;
    public final k3.a_2 $onBack;
    public final int $$changed;

    public TextInputWrapper(String str, k3.a_2 function0, int i) {
        this.$title = str;
        this.$onBack = function0;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        CustomerDetailScreen.BackHeader(this.$title, this.$onBack, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}
