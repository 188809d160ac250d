package rtc.sdk.core;

import android.content.Context;
import android.view.ViewGroup;

import org.brtc.sdk.BRTCDef.BRTCVideoFillMode;

/**
 * A video view handed to the engine. It keeps the view settings and owns the root view that a
 * caller adds to its layout; each kind of view builds that root in createContentView.
 */
public abstract class BaseVideoView {
    public Context context;
    public ViewGroup rootView;
    public boolean firstFlag;
    public boolean secondFlag;
    public BRTCVideoFillMode fillMode;
    public int rotation;
    public boolean showBackground;

    public BaseVideoView(Context context) {
        this.context = context;
        createContentView();
    }

    public abstract void createContentView();

    public abstract void setFlags(boolean firstFlag, boolean secondFlag);

    public abstract void setFillMode(BRTCVideoFillMode fillMode);

    public abstract void setRotation(int rotation);

    public abstract void setMirrorEnabled(boolean flag);

    public abstract void updateBackground();
}
