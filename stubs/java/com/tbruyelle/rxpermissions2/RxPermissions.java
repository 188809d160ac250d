// Stand-in for RxPermissions: asks the platform for the permissions and emits the person's answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true when every permission is granted. Permissions already held answer at once; the
     * missing ones are asked of the platform, which shows its prompt, and the answer is emitted
     * when the person gives it.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing.isEmpty() ? Observable.just(true) : fragment().ask(missing.toArray(new String[0]));
        });
    }

    /** The screen's headless fragment that receives the platform's answer. */
    private AnswerFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        AnswerFragment fragment = (AnswerFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AnswerFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class AnswerFragment extends Fragment {
        private PublishSubject<Boolean> answer;

        Observable<Boolean> ask(String[] permissions) {
            answer = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || answer == null) return;
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> asked = answer;
            answer = null;
            asked.onNext(granted);
            asked.onComplete();
        }
    }
}
