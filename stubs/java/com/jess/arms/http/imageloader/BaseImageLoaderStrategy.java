// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.http.imageloader.BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

/** The image loading strategy set in the global configuration; nothing in this app loads through it. */
public interface BaseImageLoaderStrategy {
}
