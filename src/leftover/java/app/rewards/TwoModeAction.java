/*
 * Redraws one of two views, depending on the constructor used. The boolean-first constructor sets
 * mode 0 and draws CustomerDetailScreen.PermissionAction. The String-first constructor sets mode 1
 * and draws IconLabels.IconLabel. Both modes share the fields, so $onRequest holds a callback in
 * mode 0 but the label in mode 1, and $onClick holds a callback or the icon.
 */
package app.rewards;

import components.IconLabels;

public final class TwoModeAction implements k3.p_2 {
    // 0: permission action, otherwise icon label
    public final int $tmp0;
    public final Object $onRequest;
    public final boolean $hasPermission;
    public final Object $onClick;
    public final int $$changed;

    public TwoModeAction(String label, boolean enabled, k0.c_2 icon, int changed) {
        this.$tmp0 = 1;
        this.$onRequest = label;
        this.$hasPermission = enabled;
        this.$onClick = icon;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.$tmp0;
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CustomerDetailScreen.PermissionAction(this.$hasPermission, (k3.a_2) this.$onRequest, (k3.a_2) this.$onClick, composer, E2.n_2.p(this.$$changed | 1));
                return X2.C_2.a;
            default:
                IconLabels.IconLabel((String) this.$onRequest, this.$hasPermission, (k0.c_2) this.$onClick, composer, E2.n_2.p(this.$$changed | 1));
                return X2.C_2.a;
        }
    }

    /**
     * Mode 0 stores the permission flag, then the request and click callbacks, in the same order
     * they are passed to PermissionAction.
     */
    public TwoModeAction(boolean hasPermission, k3.a_2 onRequest, k3.a_2 onClick, int changed) {
        this.$tmp0 = 0;
        this.$hasPermission = hasPermission;
        this.$onRequest = onRequest;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
