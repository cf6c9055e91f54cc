// Stand-in for Volley's VolleyError (shrunk name t): field a tells what went wrong.
package com.a.a;

public class t extends Exception {
    private static final long serialVersionUID = 1L;

    /** What went wrong: the failure's cause or the HTTP status. */
    public final String a;

    public t(String what) {
        super(what);
        this.a = what;
    }
}
