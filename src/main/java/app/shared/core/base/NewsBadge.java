package app.shared.core.base;

/** The number of the user's unread notices, as the Me tab last heard it. */
public class NewsBadge {
    private int count;

    public void setCount(int count) {
        this.count = Math.max(0, count);
    }
}
