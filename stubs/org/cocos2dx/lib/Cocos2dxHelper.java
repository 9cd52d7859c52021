package org.cocos2dx.lib;

/** Stand-in for the Cocos2d-x engine's helper. There is no GL thread here: a task runs at once. */
public class Cocos2dxHelper {
    /**
     * This stub runs the task at once on the caller's thread; Cocos2d-x queues it to the GL
     * thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
