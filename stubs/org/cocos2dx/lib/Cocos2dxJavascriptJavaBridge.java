package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x JavaScript bridge. There is no JavaScript engine here: the script is logged. */
public class Cocos2dxJavascriptJavaBridge {
    /**
     * This stub only logs the script; Cocos2d-x evaluates it in its JavaScript engine.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
