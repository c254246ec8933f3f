/*
 * Declares one init hook that receives an Android Context.
 */
package com.zalrovia.openmaster.base.api;

import android.content.Context;

public interface ContextInitializer {

    void init(Context context);
}
