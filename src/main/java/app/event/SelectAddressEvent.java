/*
 * Event payload for the onSelectAddress channel. It has no constructor, so address stays null
 * until it is assigned.
 */
package app.event;

import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

public class SelectAddressEvent {
    public UserAddressBean address;
}
