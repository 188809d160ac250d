/*
 * Event payload carrying one string. The constructor accepts null, so listeners should expect it.
 */
package app.event;

public class TextEvent {
    public String value;

    public TextEvent(String value) {
        this.value = value;
    }
}
