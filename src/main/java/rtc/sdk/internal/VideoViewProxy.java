/*
 * Stands in as a video view whose real renderer can be attached later. Each setter records its
 * value and forwards it to delegate when one is set; setDelegate replays the recorded flags, fill
 * mode, rotation and mirror setting, so settings made before attaching are kept. The proxy's own
 * content is a FrameLayout that fills its parent.
 */
package rtc.sdk.internal;

import android.content.Context;
import android.widget.FrameLayout;

import org.brtc.sdk.BRTCDef.BRTCVideoFillMode;

import rtc.sdk.core.BaseVideoView;

public class VideoViewProxy extends BaseVideoView {
    /**
     * May be null; setters then only store their value.
     */
    public BaseVideoView delegate;
    /**
     * The only state stored in this class; flags, fill mode and rotation are inherited fields.
     */
    public boolean mirrorEnabled;

    public VideoViewProxy(Context context) {
        super(context);
    }

    @Override
    public void createContentView() {
        this.rootView = new FrameLayout(this.context);
        // Width and height of -1 are MATCH_PARENT, and gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
        this.rootView.setLayoutParams(layoutParams);
    }

    @Override
    @Deprecated
    public void setFlags(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        if (this.delegate != null) {
            this.delegate.setFlags(firstFlag, secondFlag);
        }

    }

    @Override
    @Deprecated
    public void setFillMode(BRTCVideoFillMode fillMode) {
        this.fillMode = fillMode;
        if (this.delegate != null) {
            this.delegate.setFillMode(fillMode);
        }

    }

    @Override
    @Deprecated
    public void setRotation(int rotation) {
        this.rotation = rotation;
        if (this.delegate != null) {
            this.delegate.setRotation(rotation);
        }

    }

    @Override
    public void setMirrorEnabled(boolean flag) {
        this.mirrorEnabled = flag;
        if (this.delegate != null) {
            this.delegate.setMirrorEnabled(flag);
        }
    }

    @Override
    public void updateBackground() {
        // Sets the color only when showBackground is true; turning it off later does not clear a
        // color already set here.
        if (this.showBackground) {
            this.rootView.setBackgroundColor(-11555586);
        }

    }

    public BaseVideoView getDelegate() {
        return this.delegate;
    }

    public Context getContext() {
        return this.context;
    }

    // Pushes the stored view settings onto the new delegate
    public void setDelegate(BaseVideoView baseVideoView) {
        // Replacing the delegate does not reset the previous one; passing null detaches it and
        // keeps the stored settings for the next delegate.
        this.delegate = baseVideoView;
        if (this.delegate != null) {
            this.delegate.setFlags(this.firstFlag, this.secondFlag);
            this.delegate.setFillMode(this.fillMode);
            this.delegate.setRotation(this.rotation);
            this.delegate.setMirrorEnabled(this.mirrorEnabled);
        }

    }
}
