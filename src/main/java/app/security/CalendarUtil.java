/*
 * Writes and removes events in the system calendar through the calendar content provider. addEvent
 * uses the first calendar row, or creates a calendar as a sync adapter when none exists, then
 * inserts a one-hour event at the given time plus a 10-minute alert reminder. deleteEventsByTitle
 * scans all events and deletes those whose title matches exactly. addTestEvent inserts a fixed
 * sample event into the last calendar it finds. The provider requires the calendar read and write
 * permissions.
 */
package app.security;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {
  private static final String CALENDARS_URI = "content://com.android.calendar/calendars";
  private static final String EVENTS_URI = "content://com.android.calendar/events";
  private static final String REMINDERS_URI = "content://com.android.calendar/reminders";
  private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;

  /**
   * These account fields are used only when a calendar is created. createCalendar puts the same
   * name and type into both the values and the insert URI's query parameters, so the two stay
   * equal.
   */
  private static String calendarName = "test";
  private static String accountName = "test@mail.example";
  private static String accountType = "com.android.exchange";
  private static String displayName = "测试账户";

  private CalendarUtil() {}

  // 查询账户id
  private static int getCalendarId(Context context) {
    // There is no projection or selection: all calendars are returned and the first row's _ID is
    // taken, whatever account it belongs to.
    Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI), null, null, null, null);
    if(cursor == null) {
      return -1;
    }

    int calendarId = -1;

    try {
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
      } else {
        // An empty result returns -1 at once, and the finally block still closes the cursor.
        return -1;
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return calendarId;
  }

  // 创建日历账户
  private static long createCalendar(Context context) {
    TimeZone timeZone = TimeZone.getDefault();
    ContentValues value = new ContentValues();
    value.put(CalendarContract.Calendars.NAME, calendarName);

    value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
    value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
    value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);

    value.put(CalendarContract.Calendars.VISIBLE, 1);
    value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
    value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER);
    value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
    value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
    value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
    value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

    Uri calendarUri = Uri.parse(CALENDARS_URI);
    // Only sync adapters may insert calendars. The URI is therefore marked caller_is_syncadapter
    // and carries an account name and type equal to those in the values.
    calendarUri = calendarUri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType).build();
    Uri result = context.getContentResolver().insert(calendarUri, value);

    // The new row id is parsed from the returned URI; -1 signals a failed insert.
    return result == null ? -1 : ContentUris.parseId(result);
  }

  private static int getOrCreateCalendarId(Context context) {
    int calendarId = getCalendarId(context);
    // After a successful creation the id is read again through getCalendarId. The result is the
    // first listed calendar, not necessarily the new one; -1 means both the lookup and the
    // creation failed.
    if(calendarId < 0) {
      long id = createCalendar(context);
      if(id >= 0) {
        calendarId = getCalendarId(context);
      }
    }
    return calendarId;
  }

  public static void addEvent(Context context, String title, String remark, long timeInMillis) {
    int calendarId = getOrCreateCalendarId(context);
    if(calendarId < 0) {
      return;
    }

    ContentValues event = new ContentValues();
    event.put(CalendarContract.Events.TITLE, title);   //添加日历事件
    event.put(CalendarContract.Events.DESCRIPTION, remark);   //日历事件描述
    event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

    // The round trip through Calendar leaves the millis unchanged, so the end is exactly one hour
    // after the start: a 9:00 start gives a 10:00 end.
    Calendar mCalendar = Calendar.getInstance();
    mCalendar.setTimeInMillis(timeInMillis);  //设置开始时间
    long start = mCalendar.getTime().getTime();
    mCalendar.setTimeInMillis(start + ONE_HOUR_MILLIS); //设置终止时间
    long end = mCalendar.getTime().getTime();

    event.put(CalendarContract.Events.DTSTART, start);
    event.put(CalendarContract.Events.DTEND, end);
    event.put(CalendarContract.Events.HAS_ALARM, 1);  //设置有闹钟提醒
    // This event's time zone is fixed, whatever the device zone is; addTestEvent uses the default
    // zone instead.
    event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //时区

    //添加事件
    Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), event);

    // 添加闹钟提醒
    if (newEvent != null) {
      ContentValues values = new ContentValues();
      // The reminder is linked to the event by the id parsed from the new event's URI. It fires 10
      // minutes before the start as an alert.
      values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
      //提前10分钟有提醒
      values.put(CalendarContract.Reminders.MINUTES, 10);
      values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
      context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
    }
  }

  public static void deleteEventsByTitle(Context context, String title) {
    // All events of all calendars are queried and then filtered in Java by exact title; a null or
    // empty title deletes nothing.
    Cursor cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null, null,  null);
    //若查找不到，则返回
    if(cursor == null) {
      return;
    }

    try {
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        do {
          String eventTile = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
          if(!TextUtils.isEmpty(title) && title.equals(eventTile)) {
            // The row id is read from the _ID column, a name events share with calendars, and
            // appended to the events URI so that exactly one event is deleted.
            int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
            int rows = context.getContentResolver().delete(deleteUri, null, null);
            // A count of -1 stops the scan and leaves later matches in place; otherwise every
            // matching event is deleted.
            if (rows == -1) {
              //事件删除失败
              return;
            }
            //事件删除成功
          }
        } while (cursor.moveToNext());
      }
    } finally {
      if(cursor != null) {
        cursor.close();
      }
    }
  }

  public static void addTestEvent(Context context) {
    //设置查询的条件为主日历的帐户项
    String scalse[] = {CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME};
    Uri uri = Uri.parse("content://com.android.calendar/calendars");

    Cursor cursor = context.getContentResolver().query(uri, scalse, null, null, null);
    String calIdString = "";
    String accountName = "";
    // The loop overwrites both values on each row, so the last calendar row is the one used.
    if (cursor != null && cursor.moveToFirst()) {
      int nameColumn = cursor.getColumnIndex(CalendarContract.Calendars.NAME);
      int idColumn = cursor.getColumnIndex(CalendarContract.Calendars._ID);
      do {
        accountName = cursor.getString(nameColumn);
        calIdString = cursor.getString(idColumn);
      } while (cursor.moveToNext());
    }
    if (cursor != null) {
      cursor.close();
    }
    //生成插入的内容
    String eventTitle = "title sss";
    String eventDescription = "Event Desc";
    String eventLocation = "Event Location";

    //日历一个事件的内容
    ContentValues event = new ContentValues();
    event.put(CalendarContract.Events.CALENDAR_ID, calIdString);   //插入账户的id
    event.put(CalendarContract.Events.TITLE, eventTitle);   //添加日历事件
    event.put(CalendarContract.Events.DESCRIPTION, eventDescription);   //日历事件描述
    event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);   //日历事件地址

    Calendar mCalendar = Calendar.getInstance();
    // Only the hour is set, so the sample runs from 10 to 11 today with the current minutes and
    // seconds kept.
    mCalendar.set(Calendar.HOUR_OF_DAY, 10);  //设置开始时间
    long start = mCalendar.getTime().getTime();
    mCalendar.set(Calendar.HOUR_OF_DAY, 11);  //设置终止时间
    long end = mCalendar.getTime().getTime();

    event.put(CalendarContract.Events.DTSTART, start);
    event.put(CalendarContract.Events.DTEND, end);
    event.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
    event.put(CalendarContract.Events.HAS_ALARM, 1);  //设置有闹钟提醒

    //时区
    event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

    //添加日历事件
    Uri newEvent = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), event);
    if (newEvent == null) {
      return;
    }
    // The event id is the last path segment of the returned URI. No reminder method is set here,
    // unlike in addEvent.
    String newEventId = newEvent.getLastPathSegment();

    // 添加闹钟提醒
    long id = Long.parseLong(newEventId);
    ContentValues values = new ContentValues();
    values.put(CalendarContract.Reminders.EVENT_ID, id);
    //提前10分钟有提醒
    values.put(CalendarContract.Reminders.MINUTES, 10);
    context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);
    Toast.makeText(context, "插入事件成功!!!", Toast.LENGTH_LONG).show();

  }
}
