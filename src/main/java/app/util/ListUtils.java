package app.util;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** Removes the items the predicate answers true for; a null list is left alone. */
    public static <T> void removeIf(Collection<T> list, Function1<? super T, Boolean> predicate) {
        if (list == null) return;
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) it.remove();
        }
    }
}
