/*
 * Passes the stored enabled flag, two strings, the submit action and the nested k3.p_2, plus the
 * composer taken from f's first argument, to CustomerScreenKt.CustomerSearchForm.
 */
package app.ui.actions;

public final class FormContentWrapper implements k3.p_2 {
    public final k3.p_2 second;
    public final k3.a_2 onSubmit;
    public final boolean enabled;
    public final String first;
    public final int flags;
    public final String content;

    public FormContentWrapper(boolean enabled, String first, String content, k3.a_2 onSubmit, k3.p_2 second, int flags) {
        this.enabled = enabled;
        this.first = first;
        this.content = content;
        this.onSubmit = onSubmit;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        L.j_2 composer = (L.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set before E2.n_2.p, so 0 becomes 1 and 9 stays 9; the second
        // f argument only has to unbox.
        int changed = E2.n_2.p(flags | 1);
        CustomerScreenKt.CustomerSearchForm(enabled, first, content, onSubmit, second, composer, changed);
        return X2.C_2.a;
    }
}
