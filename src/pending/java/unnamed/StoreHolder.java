package unnamed;

import com.ixlefen.fakemessages.models.Privacy;

public final class StoreHolder implements ItemStore
{
    public final AppDatabase application;

    public final StoreInsertAdapter firstFactory;

    public final StoreStatement secondFactory;

    public final StoreUpdateAdapter thirdFactory;

    /**
     * Field initializers run before the constructor body, so both converters already exist when
     * the adapters receive this holder.
     */
    public final IndexedConverter indexedConverter = new IndexedConverter(11);

    public final Privacy.TypeConverter converter = new Privacy.TypeConverter();

    public StoreHolder(AppDatabase database) {
        application = database;
        firstFactory = new StoreInsertAdapter(this);
        secondFactory = new StoreStatement(0);
        thirdFactory = new StoreUpdateAdapter(this);
    }
}
