/*
 * Tinker entry Application that passes Tinker the flags, the loader and the ApplicationLike class,
 * which holds the app logic.
 */
package com.app.hongxinglin.app.bugly;

import com.tencent.tinker.loader.app.TinkerApplication;

public class HxlBuglyApplication extends TinkerApplication
{

    public HxlBuglyApplication()
    {
        // The second string must stay the fully qualified name of HxlBuglyApplicationLike, because
        // Tinker loads that class by name.
        super(15,
                "com.app.hongxinglin.app.bugly.HxlBuglyApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false, true);
    }
}
