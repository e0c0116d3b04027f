// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its task runner (an obfuscated name kept as the
// code names it): each task runs on its own thread, named by the task.
package com.cmcm.cmgame.utils;

public class u1315 {

    public static void ὃ(u1723 task) {
        new Thread(task, task.ᣕ()).start();
    }

    public abstract static class u1723 implements Runnable {

        /** The task's name. */
        public abstract String ᣕ();
    }
}
