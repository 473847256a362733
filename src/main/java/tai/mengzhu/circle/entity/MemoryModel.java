/*
 * Maps a memory to the MemoryModel table: values writes the three fields under their column names
 * and read restores them, while BaseModel handles the id. MainActivity compares and parses date,
 * so it must be stored zero-padded in the format documented for this class.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.Cursor;

/** A memory: its text, its date as yyyy-MM-dd and the path of its image. */
public class MemoryModel extends BaseModel {

    private String content;
    private String date;
    private String imgPath;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    protected ContentValues values() {
        ContentValues values = new ContentValues();
        // These keys must equal the column names created in BaseModel.open.
        values.put("content", content);
        values.put("date", date);
        values.put("imgPath", imgPath);
        return values;
    }

    @Override
    protected void read(Cursor cursor) {
        content = text(cursor, "content");
        date = text(cursor, "date");
        imgPath = text(cursor, "imgPath");
    }
}
