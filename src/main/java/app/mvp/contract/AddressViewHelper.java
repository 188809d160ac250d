/*
 * Static no-op helpers for AddressView. Both ignore their arguments.
 */
package app.mvp.contract;

import java.util.List;

/**
 * AddressView 回调的默认空实现
 */
public final class AddressViewHelper {

    public static void updateAddressList(AddressView view, List list) {
    }

    public static void updateAddressCount(AddressView view, int count) {
    }
}
