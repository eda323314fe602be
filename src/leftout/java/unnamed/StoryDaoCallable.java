// Cases of unnamed.StoryDaoCallable.invoke left out of the build: nothing constructs the class with
// operation 4, 5 or 6, and they name types that no file of the tree holds (MessageState, EmptyValue,
// QueryRunner, ItemRecord with a copy method).
package unnamed;

public final class StoryDaoCallable {
    /**
     * The result depends on the branch: a wrapped query result for 4 and 5, and a copied
     * ItemRecord for 6.
     */
    public final Object invoke(Object arg) {
            switch (operation) {
                // Cases 4 and 5 run the same query with the MessageState argument's value and the
                // id field, then wrap the result. An argument of any other type fails the cast
                // with ClassCastException, and case 6 needs an ItemRecord the same way.
                case 4:
                    return EmptyValue.wrap(QueryRunner.runQuery(((MessageState) arg).value, id));
                case 5:
                    return EmptyValue.wrap(QueryRunner.runQuery(((MessageState) arg).value, id));
                case 6:
                    {
                        ItemRecord record = (ItemRecord) arg;
                        // Copies the record with id formatted as a hex color; the trailing numbers
                        // are passed as they stand.
                        return ItemRecord.copy(record, null, null, false, null, null, false, null, UiUtils.formatColorHex(id, false), false, false,
                                null, null, -6291585, 2047);
                    }
            }
    }
}
