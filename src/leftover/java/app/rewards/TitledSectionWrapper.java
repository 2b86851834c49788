/*
 * Captures a label, a content callback, a modifier and a change mask, and each invocation redraws
 * SectionHeaders.SectionHeader with them in that order.
 */
package app.rewards;

public final class TitledSectionWrapper implements k3.p_2 {
    public final String $label;
    public final k3.a_2 $content;
    public final X.h_2 $modifier;
    public final int $$changed;

    public TitledSectionWrapper(String str, k3.a_2 function0, X.h_2 modifier, int i) {
        this.$label = str;
        this.$content = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only touched by getClass, so a null there throws
        // NullPointerException before anything is drawn.
        SectionHeaders.SectionHeader(this.$label, this.$content, this.$modifier, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}
