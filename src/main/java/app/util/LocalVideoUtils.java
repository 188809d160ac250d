/*
 * Builds an Observable that reads each video's file path and duration from the media store, newest
 * added first, into a list. Nothing is read until something subscribes. The query then runs on an
 * io thread, and the list arrives on the main thread.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The device's videos, newest first, read from the media store off the main thread. */
public final class LocalVideoUtils {
    private LocalVideoUtils() {
    }

    public static Observable<ArrayList<LocalVideoModel>> getLocalVideos(Context context) {
        return Observable.fromCallable(() -> {
            ArrayList<LocalVideoModel> videos = new ArrayList<>();
            String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                // A null cursor gives an empty list, not an error. Columns 0 and 1 follow the
                // order of the columns array.
                while (cursor != null && cursor.moveToNext()) {
                    videos.add(new LocalVideoModel(cursor.getString(0), cursor.getLong(1)));
                }
            }
            return videos;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
