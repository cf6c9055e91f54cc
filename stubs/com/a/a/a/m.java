// Stand-in for Volley's helper (shrunk name m) that gives a request queue; the queue runs each
// request on its own background thread.
package com.a.a.a;

import android.content.Context;

public class m {

    /** The request queue. */
    public static final class Queue {
        Queue() {
        }

        /** Sends the request; its outcome reaches the listeners on the main thread. */
        public void a(final l request) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    request.perform();
                }
            }, "request");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public static Queue a(Context context) {
        return new Queue();
    }
}
