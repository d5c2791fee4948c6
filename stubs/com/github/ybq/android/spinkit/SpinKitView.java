// Stand-in for the SpinKit library's SpinKitView (com.github.ybq:Android-SpinKit, not served by Maven Central):
// a plain indeterminate ProgressBar, which is all the search screen's loading spinner needs.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
