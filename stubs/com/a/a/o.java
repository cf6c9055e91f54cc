// Stand-in for Volley's Response (shrunk name o), here only the holder of its two listener types.
package com.a.a;

public class o {

    /** Stand-in for the success listener (shrunk name b): gets the response body. */
    public interface b {
        void a(Object response);
    }

    /** Stand-in for the error listener (shrunk name a): gets what went wrong. */
    public interface a {
        void a(t error);
    }
}
