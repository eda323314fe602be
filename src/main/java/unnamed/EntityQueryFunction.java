/*
 * Maps rows of the lock screen and notification tables into entity objects by running one of three
 * fixed SQL reads on the connection passed to invoke. The selector fixed at construction picks the
 * read: 0 lists every lock screen, 1 reads the lock screen whose id is 0, and any other value
 * lists the notifications whose app_name equals the literal in the query. Each branch resolves
 * column indexes by name once, then steps the cursor and converts each column. Conversion goes
 * through the static converter classes or the wallpaper converter held by the LockScreenDaoImpl.
 * Every branch closes its statement in a finally block before it returns, and any failure leaves
 * through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import com.ixlefen.fakemessages.models.NotificationsLayout;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.Wallpaper;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so one object can be passed wherever a Kotlin one-argument function is
 * expected; what invoke returns depends on selector.
 */
public final class EntityQueryFunction implements Function1 {
   /**
    * The values 0 and 1 pick the two lock screen reads; every other int, negatives included, falls
    * through to the notification read.
    */
   public final int selector;
   /**
    * Supplies wallpaperConverter, which is called on this instance; dates are converted through
    * the static DateConverter.fromTimestamp instead.
    */
   public final LockScreenDaoImpl database;

   public EntityQueryFunction(LockScreenDaoImpl database, int selector) {
      this.selector = selector;
      this.database = database;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         // Both fields are final, so copying them to locals once cannot miss a later change.
         int selector = this.selector;
         String customDateColorValue = null;
         // Both start as null, so selector 1 returns null when no row is stepped and passes null
         // as the custom date color when that column is NULL.
         Object result = null;
         LockScreenDaoImpl database = this.database;
         switch (selector) {
            case 0:
               {
                  // All lock screens, most recently updated first
                  SQLiteConnection connection = (SQLiteConnection) p0;
                  // With no secondary sort key, rows that share an updated_at value come back in
                  // whatever order SQLite produces them.
                  SQLiteStatement statement = connection.prepare("SELECT * FROM fake_entity_lock_screen ORDER BY updated_at DESC");
                  ArrayList list;
                  try {
                     // Indexes are looked up by name before the first step, so the loop reads by
                     // position. If a column is absent from the result, the lookup throws before
                     // any row is read and the finally block still closes the statement.
                     int lockScreenIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_screen_id");
                     int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                     int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                     int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                     int isLockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_locked");
                     int isTwelveHourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twelve_hour");
                     int isNewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
                     int wallpaperPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaper_path");
                     int defaultWallpaperPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_wallpaper_path");
                     int isUseDefaultWallpaperColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_use_default_wallpaper");
                     int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                     int isDefaultNotedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default_noted");
                     int notificationCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notification_count");
                     int isRabbitStatusBarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_rabbit_status_bar");
                     int showNotificationCenterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_notification_center");
                     int oldIosNotificationUiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "old_ios_notification_ui");
                     int tagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                     int textStyleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text_style");
                     int notificationsLayoutColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notifications_layout");
                     int timeFontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_font_id");
                     int dateFontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_font_id");
                     int timeDefaultColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_default_color");
                     int customTimeColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom_time_color");
                     int timeTextSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_text_size");
                     int dateDefaultColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_default_color");
                     int customDateColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom_date_color");
                     int dateTextSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_text_size");
                     int wallpaperColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaper");
                     int layoutDateFirstColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "layout_date_first");
                     int hideLockIconColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_lock_icon");
                     // The list is created only after every column lookup succeeds; an empty table
                     // yields an empty list rather than null.
                     list = new ArrayList<>();
                     // step returns false once the last row has been passed, so a table with no
                     // rows never enters the loop body.
                     while (statement.step()) {
                        // The long is narrowed to int with no range check, so a stored 2147483648
                        // would come out as -2147483648.
                        int lockScreenId = (int) statement.getLong(lockScreenIdColumn);
                        Long updatedAtMillis;
                        // NULL is tested before getLong, so a missing timestamp reaches the
                        // converter as null rather than as the number 0.
                        if (statement.isNull(updatedAtColumn)) {
                           updatedAtMillis = null;
                        } else {
                           updatedAtMillis = statement.getLong(updatedAtColumn);
                        }
                        DateConverter converter = database.dateConverter;
                        Date updatedAt = DateConverter.fromTimestamp(updatedAtMillis);
                        // updated_at is required. A NULL column, or any value the converter maps
                        // to null, aborts the whole read with IllegalStateException, and rows
                        // already added are discarded with the list.
                        if (updatedAt == null) {
                           throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // time and date are optional; a NULL column gives null and is passed on
                        // without a check.
                        Date time = DateConverter.fromTimestamp(statement.isNull(timeColumn) ? null : Long.valueOf(statement.getLong(timeColumn)));
                        Date date = DateConverter.fromTimestamp(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                        // Flags are stored as integers: the long is narrowed to int and any
                        // nonzero value counts as true. So 1 and 2 read as true and 0 as false,
                        // while 4294967296 narrows to 0 and reads as false.
                        boolean isLocked = (int) statement.getLong(isLockedColumn) != 0;
                        boolean isTwelveHour = (int) statement.getLong(isTwelveHourColumn) != 0;
                        boolean isNew = (int) statement.getLong(isNewColumn) != 0;
                        String wallpaperPath = statement.isNull(wallpaperPathColumn) ? null : statement.getText(wallpaperPathColumn);
                        String defaultWallpaperPath = statement.isNull(defaultWallpaperPathColumn) ? null : statement.getText(defaultWallpaperPathColumn);
                        boolean isUseDefaultWallpaper = (int) statement.getLong(isUseDefaultWallpaperColumn) != 0;
                        String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                        boolean isDefaultNoted = (int) statement.getLong(isDefaultNotedColumn) != 0;
                        // The count is narrowed to int with no range or sign check.
                        int notificationCount = (int) statement.getLong(notificationCountColumn);
                        boolean isRabbitStatusBar = (int) statement.getLong(isRabbitStatusBarColumn) != 0;
                        boolean showNotificationCenter = (int) statement.getLong(showNotificationCenterColumn) != 0;
                        boolean oldIosNotificationUi = (int) statement.getLong(oldIosNotificationUiColumn) != 0;
                        // The tag is passed on without a null check, unlike textStyle and layout
                        // below.
                        Tag tag = TagConverter.stringToTag(statement.isNull(tagColumn) ? null : statement.getText(tagColumn));
                        TextStyle textStyle = TextStyleConverter.toTextStyle(statement.isNull(textStyleColumn) ? null : statement.getText(textStyleColumn));
                        // textStyle is required; a NULL column or a value the converter maps to
                        // null aborts the read.
                        if (textStyle == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                        }
                        // The layout name is read without an isNull check. valueOf throws
                        // IllegalArgumentException unless the text matches a constant name
                        // exactly, letter case included.
                        String layoutName = statement.getText(notificationsLayoutColumn);
                        NotificationsLayout layout;
                        if (layoutName != null) {
                           layout = NotificationsLayout.valueOf(layoutName);
                        } else {
                           layout = null;
                        }
                        // The throw is reachable only when layoutName came back null, because
                        // valueOf never returns null.
                        if (layout == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.NotificationsLayout', but it was NULL.");
                        }
                        // Font ids stay nullable Integers, so an absent font is kept distinct from
                        // font id 0.
                        Integer timeFontId;
                        if (statement.isNull(timeFontIdColumn)) {
                           timeFontId = null;
                        } else {
                           timeFontId = (int) statement.getLong(timeFontIdColumn);
                        }
                        Integer dateFontId;
                        if (statement.isNull(dateFontIdColumn)) {
                           dateFontId = null;
                        } else {
                           dateFontId = (int) statement.getLong(dateFontIdColumn);
                        }
                        // Default colors go through MessageAppConverter.toColor, with null for a
                        // NULL column, and the result is not null-checked.
                        ColorModel timeDefaultColor = MessageAppConverter.toColor(statement.isNull(timeDefaultColorColumn) ? null : statement.getText(timeDefaultColorColumn));
                        String customTimeColor;
                        if (statement.isNull(customTimeColorColumn)) {
                           customTimeColor = null;
                        } else {
                           customTimeColor = statement.getText(customTimeColorColumn);
                        }
                        // REAL sizes are read as double and narrowed to float, so 17.5 stays 17.5
                        // but any precision beyond float is dropped.
                        float timeTextSize = (float) statement.getDouble(timeTextSizeColumn);
                        ColorModel dateDefaultColor = MessageAppConverter.toColor(statement.isNull(dateDefaultColorColumn) ? null : statement.getText(dateDefaultColorColumn));
                        String customDateColor;
                        if (statement.isNull(customDateColorColumn)) {
                           customDateColor = null;
                        } else {
                           customDateColor = statement.getText(customDateColorColumn);
                        }
                        float dateTextSize = (float) statement.getDouble(dateTextSizeColumn);
                        // The wallpaper text is read without an isNull check and handed to the
                        // wallpaper converter held by database.
                        String wallpaperValue = statement.getText(wallpaperColumn);
                        Wallpaper wallpaper = database.wallpaperConverter.fromString(wallpaperValue);
                        boolean layoutDateFirst = (int) statement.getLong(layoutDateFirstColumn) != 0;
                        boolean hideLockIcon = (int) statement.getLong(hideLockIconColumn) != 0;
                        // The constructor arguments are positional, so their order must match
                        // LockScreenEntity's parameter order. Swapping two values of the same
                        // type, such as the two text sizes or the two custom color strings, would
                        // still compile and silently mix fields.
                        list.add(new LockScreenEntity(lockScreenId, updatedAt, time, date, isLocked, isTwelveHour, isNew,
                              wallpaperPath, defaultWallpaperPath, isUseDefaultWallpaper, note, isDefaultNoted,
                              notificationCount, isRabbitStatusBar, showNotificationCenter, oldIosNotificationUi,
                              tag, textStyle, layout, timeFontId, dateFontId, timeDefaultColor, customTimeColor,
                              timeTextSize, dateDefaultColor, customDateColor, dateTextSize, wallpaper,
                              layoutDateFirst, hideLockIcon));
                     }
                  } finally {
                     // Runs both on success and on any throw from the loop, so the prepared
                     // statement is always released.
                     statement.close();
                  }
                  // The list is fully built before it is returned; the caller receives it after
                  // the statement is closed.
                  return list;
               }
            case 1:
               {
                  // A single lock screen by id, or null when there is none
                  SQLiteConnection connection = (SQLiteConnection) p0;
                  // The placeholder is bound to 0 below, so this branch always reads the row with
                  // lock_screen_id 0. In SQLite, == compares the same way as =.
                  SQLiteStatement statement = connection.prepare("SELECT * FROM fake_entity_lock_screen WHERE lock_screen_id == ?");
                  try {
                     // SQLite parameters are numbered from 1, so index 1 is the single
                     // placeholder. The value is bound before the first step.
                     statement.bindLong(1, 0L);
                     int lockScreenIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_screen_id");
                     int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                     int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                     int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                     int isLockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_locked");
                     int isTwelveHourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_twelve_hour");
                     int isNewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_new");
                     int wallpaperPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaper_path");
                     int defaultWallpaperPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_wallpaper_path");
                     int isUseDefaultWallpaperColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_use_default_wallpaper");
                     int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                     int isDefaultNotedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default_noted");
                     int notificationCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notification_count");
                     int isRabbitStatusBarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_rabbit_status_bar");
                     int showNotificationCenterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_notification_center");
                     int oldIosNotificationUiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "old_ios_notification_ui");
                     int tagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                     int textStyleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text_style");
                     int notificationsLayoutColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notifications_layout");
                     int timeFontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_font_id");
                     int dateFontIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_font_id");
                     int timeDefaultColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_default_color");
                     int customTimeColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom_time_color");
                     int timeTextSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_text_size");
                     int dateDefaultColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_default_color");
                     int customDateColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom_date_color");
                     int dateTextSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_text_size");
                     int wallpaperColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wallpaper");
                     int layoutDateFirstColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "layout_date_first");
                     int hideLockIconColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hide_lock_icon");
                     // Only one step is taken, so at most one row is mapped and any further
                     // matching rows are never read.
                     if (statement.step()) {
                        int lockScreenId = (int) statement.getLong(lockScreenIdColumn);
                        // Follows the same required-timestamp rule as the list query, written as
                        // one expression.
                        Date updatedAt = DateConverter.fromTimestamp(statement.isNull(updatedAtColumn) ? null : Long.valueOf(statement.getLong(updatedAtColumn)));
                        if (updatedAt == null) {
                           throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date time = DateConverter.fromTimestamp(statement.isNull(timeColumn) ? null : Long.valueOf(statement.getLong(timeColumn)));
                        Date date = DateConverter.fromTimestamp(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                        boolean isLocked = (int) statement.getLong(isLockedColumn) != 0;
                        boolean isTwelveHour = (int) statement.getLong(isTwelveHourColumn) != 0;
                        boolean isNew = (int) statement.getLong(isNewColumn) != 0;
                        String wallpaperPath = statement.isNull(wallpaperPathColumn) ? null : statement.getText(wallpaperPathColumn);
                        String defaultWallpaperPath = statement.isNull(defaultWallpaperPathColumn) ? null : statement.getText(defaultWallpaperPathColumn);
                        boolean isUseDefaultWallpaper = (int) statement.getLong(isUseDefaultWallpaperColumn) != 0;
                        String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                        boolean isDefaultNoted = (int) statement.getLong(isDefaultNotedColumn) != 0;
                        int notificationCount = (int) statement.getLong(notificationCountColumn);
                        boolean isRabbitStatusBar = (int) statement.getLong(isRabbitStatusBarColumn) != 0;
                        boolean showNotificationCenter = (int) statement.getLong(showNotificationCenterColumn) != 0;
                        boolean oldIosNotificationUi = (int) statement.getLong(oldIosNotificationUiColumn) != 0;
                        Tag tag = TagConverter.stringToTag(statement.isNull(tagColumn) ? null : statement.getText(tagColumn));
                        TextStyle textStyle = TextStyleConverter.toTextStyle(statement.isNull(textStyleColumn) ? null : statement.getText(textStyleColumn));
                        if (textStyle == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                        }
                        String layoutName = statement.getText(notificationsLayoutColumn);
                        NotificationsLayout layout;
                        if (layoutName != null) {
                           layout = NotificationsLayout.valueOf(layoutName);
                        } else {
                           layout = null;
                        }
                        if (layout == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.NotificationsLayout', but it was NULL.");
                        }
                        // This mirrors the list branch column for column, so a schema change must
                        // be applied to both mappings.
                        Integer timeFontId = statement.isNull(timeFontIdColumn) ? null : Integer.valueOf((int) statement.getLong(timeFontIdColumn));
                        Integer dateFontId = statement.isNull(dateFontIdColumn) ? null : Integer.valueOf((int) statement.getLong(dateFontIdColumn));
                        ColorModel timeDefaultColor = MessageAppConverter.toColor(statement.isNull(timeDefaultColorColumn) ? null : statement.getText(timeDefaultColorColumn));
                        String customTimeColor = statement.isNull(customTimeColorColumn) ? null : statement.getText(customTimeColorColumn);
                        float timeTextSize = (float) statement.getDouble(timeTextSizeColumn);
                        ColorModel dateDefaultColor = MessageAppConverter.toColor(statement.isNull(dateDefaultColorColumn) ? null : statement.getText(dateDefaultColorColumn));
                        // If the column is NULL, customDateColorValue keeps its initial null.
                        // result briefly holds the color string here, but the entity assignment
                        // below replaces it, so this branch never returns a String.
                        if (!statement.isNull(customDateColorColumn)) {
                           customDateColorValue = statement.getText(customDateColorColumn);
                           result = customDateColorValue;
                        }
                        float dateTextSize = (float) statement.getDouble(dateTextSizeColumn);
                        String wallpaperValue = statement.getText(wallpaperColumn);
                        Wallpaper wallpaper = database.wallpaperConverter.fromString(wallpaperValue);
                        boolean layoutDateFirst = (int) statement.getLong(layoutDateFirstColumn) != 0;
                        boolean hideLockIcon = (int) statement.getLong(hideLockIconColumn) != 0;
                        // result is assigned only when a row was stepped; otherwise it keeps its
                        // initial null.
                        result = new LockScreenEntity(lockScreenId, updatedAt, time, date, isLocked, isTwelveHour, isNew,
                              wallpaperPath, defaultWallpaperPath, isUseDefaultWallpaper, note, isDefaultNoted,
                              notificationCount, isRabbitStatusBar, showNotificationCenter, oldIosNotificationUi,
                              tag, textStyle, layout, timeFontId, dateFontId, timeDefaultColor, customTimeColor,
                              timeTextSize, dateDefaultColor, customDateColorValue, dateTextSize, wallpaper,
                              layoutDateFirst, hideLockIcon);
                     }
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            default:
               {
                  // All notifications of the TWITTERX app
                  SQLiteConnection connection = (SQLiteConnection) p0;
                  // The app filter is a literal in the SQL, so no value is bound. Without ORDER
                  // BY, rows come back in no stated order.
                  SQLiteStatement statement = connection.prepare("SELECT * FROM fake_entity_notification WHERE app_name = 'TWITTERX'");
                  ArrayList list;
                  try {
                     int notificationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notification_id");
                     int indexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
                     int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                     int lockScreenIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_screen_id");
                     int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                     int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                     int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_time");
                     int appNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_name");
                     int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                     int stackColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stack");
                     int subtitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitle");
                     int containSubtitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contain_subtitle");
                     int customAppIconPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom_app_icon_path");
                     int avatarPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_path");
                     list = new ArrayList<>();
                     while (statement.step()) {
                        // Both ids are narrowed from long to int with no range check.
                        int notificationId = (int) statement.getLong(notificationIdColumn);
                        int index = (int) statement.getLong(indexColumn);
                        Integer userId;
                        if (statement.isNull(userIdColumn)) {
                           userId = null;
                        } else {
                           userId = (int) statement.getLong(userIdColumn);
                        }
                        int lockScreenId = (int) statement.getLong(lockScreenIdColumn);
                        // title, body, app_name and time are read with getText and no isNull
                        // check, whereas subtitle and the two paths map NULL to null.
                        String title = statement.getText(titleColumn);
                        String body = statement.getText(bodyColumn);
                        // date_time may be NULL and then reaches fromTimestamp as null. Unlike
                        // updated_at in the lock screen reads, no null check follows, so dateTime
                        // can be null.
                        Long dateTimeMillis = statement.isNull(dateTimeColumn) ? null : Long.valueOf(statement.getLong(dateTimeColumn));
                        DateConverter converter = database.dateConverter;
                        Date dateTime = DateConverter.fromTimestamp(dateTimeMillis);
                        String appName = statement.getText(appNameColumn);
                        String time = statement.getText(timeColumn);
                        int stack = (int) statement.getLong(stackColumn);
                        String subtitle = statement.isNull(subtitleColumn) ? null : statement.getText(subtitleColumn);
                        // Uses the same nonzero-means-true rule as the lock screen flags.
                        boolean containSubtitle = (int) statement.getLong(containSubtitleColumn) != 0;
                        String customAppIconPath = statement.isNull(customAppIconPathColumn) ? null : statement.getText(customAppIconPathColumn);
                        String avatarPath = statement.isNull(avatarPathColumn) ? null : statement.getText(avatarPathColumn);
                        // Arguments are positional and must follow the Notification constructor's
                        // parameter order.
                        list.add(new Notification(notificationId, index, userId, lockScreenId, title, body, dateTime,
                              appName, time, stack, subtitle, containSubtitle, customAppIconPath, avatarPath));
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
         }
      } catch (Throwable throwable) {
         // Any Throwable from casting, preparing, stepping or converting leaves unwrapped, so
         // checked exceptions reach callers even though invoke declares none.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased at run time, so
      // the original throwable is thrown as is. The RuntimeException return type only lets callers
      // write throw sneakyThrow(...); no value is ever returned.
      throw (T) thrown;
   }
}
