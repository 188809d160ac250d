/*
 * Typed event channels on LiveEventBus. Each method looks up one channel by a fixed string key and
 * an event class, and both the poster and the observer use that channel. Each key appears only
 * once here, and code that bypasses these methods must pass the same key and class to reach the
 * same channel. ClockEvent is shared by the bind-phone, pay-success, cancel-pay, refresh-address
 * and refresh-clock channels, so the channel key, not the payload type, tells those events apart.
 */
package app.event;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class AppEvents {
    /**
     * 绑定手机号码
     */
    public static Observable<ClockEvent> bindPhoneEvents() {
        // The channel is fetched again on every call rather than held in a field.
        return LiveEventBus.get("bindPhone", ClockEvent.class);
    }

    /**
     * 过滤学习记录
     */
    public static Observable<FilterStudyRecordEvent> filterStudyRecordEvents() {
        return LiveEventBus.get("filterStudyRecord", FilterStudyRecordEvent.class);
    }

    /**
     * 选择地址
     */
    public static Observable<SelectAddressEvent> selectAddressEvents() {
        return LiveEventBus.get("onSelectAddress", SelectAddressEvent.class);
    }

    /**
     * 剪切视频成功
     */
    public static Observable<VideoTrimEvent> trimVideoEvents() {
        return LiveEventBus.get("onTrimVideoSuc", VideoTrimEvent.class);
    }

    /**
     * 支付成功
     */
    public static Observable<ClockEvent> paySuccessEvents() {
        return LiveEventBus.get("paySuccess", ClockEvent.class);
    }

    /**
     * 学习记录事件
     */
    public static Observable<StudyRecordEvent> recordStudyEvents() {
        return LiveEventBus.get("recordStudy", StudyRecordEvent.class);
    }

    /**
     * 刷新地址列表
     */
    public static Observable<ClockEvent> refreshAddressEvents() {
        return LiveEventBus.get("refreshAddressList", ClockEvent.class);
    }

    /**
     * 刷新打卡列表
     */
    public static Observable<ClockEvent> refreshClockEvents() {
        return LiveEventBus.get("refreshClock", ClockEvent.class);
    }

    /**
     * 刷新学习记录
     */
    public static Observable<TextEvent> refreshStudyRecordEvents() {
        // refreshStudyRecord and wxAuth both carry a TextEvent, so a listener must subscribe to
        // the right key to tell them apart.
        return LiveEventBus.get("refreshStudyRecord", TextEvent.class);
    }

    /**
     * 刷新工具数量
     */
    public static Observable<ToolNumEvent> refreshToolNumEvents() {
        return LiveEventBus.get("refreshToolNum", ToolNumEvent.class);
    }

    /**
     * Carries a CollectionConfigEvent on the showHideItem channel.
     */
    public static Observable<CollectionConfigEvent> showHideItemEvents() {
        return LiveEventBus.get("showHideItem", CollectionConfigEvent.class);
    }

    /**
     * 取消支付
     */
    public static Observable<ClockEvent> userCancelPayEvents() {
        return LiveEventBus.get("userCancelPay", ClockEvent.class);
    }

    /**
     * 微信验证结果
     */
    public static Observable<TextEvent> wxAuthEvents() {
        return LiveEventBus.get("wxAuth", TextEvent.class);
    }
}
