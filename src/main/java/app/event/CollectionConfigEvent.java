/*
 * Event payload that wraps one CollectionConfig for the showHideItem channel.
 */
package app.event;

import com.app.hongxinglin.mvp.model.entity.CollectionConfig;

public class CollectionConfigEvent {

    public CollectionConfig config;

    public CollectionConfigEvent(CollectionConfig config) {
        this.config = config;
    }
}
