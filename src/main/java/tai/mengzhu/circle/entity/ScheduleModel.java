/*
 * Maps a schedule to the ScheduleModel table: values writes content, time and date under their
 * column names and read restores them, while BaseModel handles the id.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.Cursor;

/** A schedule entry: its text, its time as HH:mm and its date as yyyy年MM月dd日. */
public class ScheduleModel extends BaseModel {

    private String content;
    private String time;
    private String date;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    protected ContentValues values() {
        ContentValues values = new ContentValues();
        // These keys must equal the columns created in BaseModel.open; the order in which they are
        // put does not matter.
        values.put("content", content);
        values.put("time", time);
        values.put("date", date);
        return values;
    }

    @Override
    protected void read(Cursor cursor) {
        content = text(cursor, "content");
        time = text(cursor, "time");
        date = text(cursor, "date");
    }
}
