package app.util;

import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;

import java.util.Comparator;

/** Orders patients by their first letter, A to Z, with anything that is not a letter last. */
public class LetterComparator implements Comparator<PatientInfoBean> {
    @Override
    public int compare(PatientInfoBean a, PatientInfoBean b) {
        return key(a.getFirst()).compareTo(key(b.getFirst()));
    }

    private static String key(String first) {
        if (first == null || first.isEmpty() || !Character.isLetter(first.charAt(0))) {
            return "\uffff";
        }
        return first;
    }
}
