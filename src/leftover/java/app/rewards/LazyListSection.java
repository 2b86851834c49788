/*
 * Fills a lazy column receiver with one item per list entry, followed by a fixed footer item.
 */
package app.rewards;

import java.util.List;

public final class LazyListSection implements k3.l_2 {
    public final List $itemToDelete;
    public final int $totalPoints;
    public final k3.l_2 $content;

    public LazyListSection(List list, int i, k3.l_2 unaryFunction) {
        this.$itemToDelete = list;
        this.$totalPoints = i;
        this.$content = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        u.A_2 LazyColumn = (u.A_2) obj;
        l3.j_2.f(LazyColumn, "$this$LazyColumn");
        final W1.J_2 keyFunction = new W1.J_2(1);
        final List list = this.$itemToDelete;
        // The count is taken from the list at this call, so entries added later are not covered by
        // this item range.
        final int size = list.size();
        final ItemTypeProvider keyProvider = new ItemTypeProvider(keyFunction, 1, list);
        final IndexedDigitHandler contentTypeProvider = new IndexedDigitHandler(ItemKeyNull.INSTANCE, list);
        // Every row's content gets the same list, total points and content callback, and the key
        // and type providers read the same list by index.
        final ItemsHolder itemContent = new ItemsHolder(list, this.$totalPoints, this.$content);
        LazyColumn.a(size, keyProvider, contentTypeProvider, new T.a_2(-632812321, true, itemContent));
        LazyColumn.b(null, null, EntryListSingletons.listFooter);
        return X2.C_2.a;
    }
}
