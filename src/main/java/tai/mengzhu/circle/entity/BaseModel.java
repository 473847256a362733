/*
 * Subclasses supply values() for writing and read() for loading. The table is the class's simple
 * name, which must match one of the tables created in open. Each call opens the database, does its
 * work and closes it through try-with-resources. The row id is kept in the private id field, which
 * is not part of values(), so SQLite assigns it.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import tai.mengzhu.circle.App;

/**
 * Stores a model as one row of the table named after its class. save inserts a row and takes its
 * id; update rewrites the row with the given id.
 */
public abstract class BaseModel implements Serializable {

    private long id;

    public long getId() {
        return id;
    }

    protected abstract ContentValues values();

    protected abstract void read(Cursor cursor);

    public boolean save() {
        try (SQLiteDatabase db = open()) {
            // insert returns the new row id, or -1 on failure, which save then reports as false.
            id = db.insert(getClass().getSimpleName(), null, values());
        }
        return id != -1;
    }

    /**
     * Writes to the row with the given id, not to this object's own id, and reports whether any
     * row changed.
     */
    public boolean update(long id) {
        try (SQLiteDatabase db = open()) {
            return db.update(getClass().getSimpleName(), values(), "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
    }

    /** Every stored model of the factory's class, in the order they were saved. */
    public static <T extends BaseModel> List<T> findAll(Supplier<T> factory) {
        List<T> models = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.query(factory.get().getClass().getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = factory.get();
                ((BaseModel) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                model.read(cursor);
                models.add(model);
            }
        }
        return models;
    }

    protected static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static SQLiteDatabase open() {
        // onCreate runs only when circle.db is first created at version 1, so the two tables exist
        // before any query.
        return new SQLiteOpenHelper(App.getContext(), "circle.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE MemoryModel (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, date TEXT, imgPath TEXT)");
                db.execSQL("CREATE TABLE ScheduleModel (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, time TEXT, date TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }
}
