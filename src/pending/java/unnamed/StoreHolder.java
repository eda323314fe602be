package unnamed;

import androidx.room.RoomDatabase;

import com.ixlefen.fakemessages.models.Privacy;

public final class StoreHolder implements ItemStore
{
    public final RoomDatabase database;

    public final StoreInsertAdapter firstFactory;

    public final StatementBinderAdapter secondFactory;

    public final FakeEntityStatusUpdateAdapter thirdFactory;

    /**
     * Field initializers run before the constructor body, so both converters already exist when
     * the adapters receive this holder.
     */
    public final DateConverter dateConverter = new DateConverter(11);

    public final Privacy.TypeConverter converter = new Privacy.TypeConverter();

    public StoreHolder(RoomDatabase database) {
        this.database = database;
        firstFactory = new StoreInsertAdapter(this);
        secondFactory = new StatementBinderAdapter(0);
        thirdFactory = new FakeEntityStatusUpdateAdapter(this);
    }
}
