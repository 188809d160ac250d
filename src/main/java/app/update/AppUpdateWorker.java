package app.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The periodic update check (UpdateManager.startPeriodicCheck): a silent check, as at start. */
public class AppUpdateWorker extends Worker {
    public AppUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        UpdateManager.getInstance().checkUpdate(getApplicationContext(), false);
        return Result.success();
    }
}
