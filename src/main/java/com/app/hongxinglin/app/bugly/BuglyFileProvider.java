package com.app.hongxinglin.app.bugly;

import androidx.core.content.FileProvider;

/**
 * 解决bugly在Android7.0以上Uri.fromFile(file)可能导致应用闪退的问题
 */
@Deprecated
public class BuglyFileProvider extends FileProvider
{
}
