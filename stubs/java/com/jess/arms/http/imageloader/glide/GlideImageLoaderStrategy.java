// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy.
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Empty in this stub, unlike MVPArms, where it loads images through Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
