/*
 * Captures two indexes and a change mask, and each invocation redraws
 * CustomerDetailScreen.PointsSummary with the indexes in row, column order and the mask with bit 1
 * set, so 2 becomes 3.
 */
package app.rewards;

public final class GridWrapper implements k3.p_2 {
    public final int $rowIndex;
    public final int $columnIndex;
    public final int $$changed;

    public GridWrapper(int rowIndex, int columnIndex, int changed) {
        this.$rowIndex = rowIndex;
        this.$columnIndex = columnIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        L.j_2 composer = (L.j_2) obj;
        ((Integer) obj2).intValue();
        CustomerDetailScreen.PointsSummary(this.$rowIndex, this.$columnIndex, composer, E2.n_2.p(this.$$changed | 1));
        return X2.C_2.a;
    }
}
