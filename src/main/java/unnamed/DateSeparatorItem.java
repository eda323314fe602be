/*
 * A mutable row holder whose two ids are set in the constructor and whose other columns are
 * assigned directly. getDate and getType return dateTime and type.
 */
package unnamed;

import java.util.Date;

/**
 * One row of fake_entity_date_time_separator: the date/time label shown above the message
 * messageOwnerId. type names the label kind (DateTimeSeparatorType raw value), dateTime the moment
 * it shows, customFormat an optional pattern and isTwelveHour the clock style.
 */
public final class DateSeparatorItem {
    public int dateTimeSeparatorId;
    public int messageOwnerId;
    public com.ixlefen.fakemessages.models.DateTimeSeparatorType type;
    public Date dateTime;
    public String customFormat;
    public boolean isTwelveHour;

    /**
     * type, dateTime and customFormat stay null, and isTwelveHour stays false, until they are
     * assigned.
     */
    public DateSeparatorItem(int dateTimeSeparatorId, int messageOwnerId) {
        this.dateTimeSeparatorId = dateTimeSeparatorId;
        this.messageOwnerId = messageOwnerId;
    }

    public Date getDate() {
        return dateTime;
    }

    public com.ixlefen.fakemessages.models.DateTimeSeparatorType getType() {
        return type;
    }
}
