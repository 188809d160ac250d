/*
 * Maps item classes to adapter delegates through two parallel lists, where a pair's position
 * doubles as the RecyclerView view type. register appends pairs, indexOfType turns an item's class
 * into that position, and getDelegate or getDelegateByType read the delegate back.
 */
package app.mvp.adapter.delegate;

import java.util.ArrayList;
import java.util.List;

public class AdapterTypeRegistry {
    /**
     * types and delegates must stay the same length and in step, since an index found in one is
     * used on the other.
     */
    public List<Class> types = new ArrayList<>();
    public List<AdapterDelegate> delegates = new ArrayList<>();

    public void register(Class type, AdapterDelegate delegate) {
        if (type == null || delegate == null) {
            throw new RuntimeException("type is null");
        }
        // Re-registering a class is skipped when the new delegate's class equals or extends the
        // stored one's; otherwise a second pair for the same class is appended.
        if (types.contains(type)) {
            int index = types.indexOf(type);
            if (!delegates.get(index).getClass().isAssignableFrom(delegate.getClass())) {
                types.add(type);
                delegates.add(delegate);
            }
        } else {
            types.add(type);
            delegates.add(delegate);
        }
    }

    public int indexOfType(Class type) {
        int index = types.indexOf(type);
        if (index >= 0) {
            return index;
        }
        // With no exact match, the first registered supertype or interface of the argument wins;
        // with types [CharSequence], indexOfType(String.class) returns 0.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isAssignableFrom(type)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("recycle adapter type mot mach please check");
        }
        return index;
    }


    public AdapterDelegate getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public AdapterDelegate getDelegateByType(Class type) {
        return delegates.get(indexOfType(type));
    }

}
