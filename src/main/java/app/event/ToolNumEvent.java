package app.event;

/** Payload of the refreshToolNum channel: whether the tool counts should be reloaded. */
public class ToolNumEvent {
    public boolean refresh;

    public ToolNumEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
