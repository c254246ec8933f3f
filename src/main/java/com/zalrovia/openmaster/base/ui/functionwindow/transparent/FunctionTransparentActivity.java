/*
 * A FunctionActivity subclass that adds no behavior; onCreate only calls the parent.
 */
package com.zalrovia.openmaster.base.ui.functionwindow.transparent;

import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;

public class FunctionTransparentActivity extends FunctionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
