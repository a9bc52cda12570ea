// Stand-in for Material text-field end-icon helper f: the edited field e and q(), which counts its calls.
package com.google.android.material.textfield;

import android.widget.EditText;

public class f {
    /** The text field the end icon acts on; may be null. */
    public EditText e;
    /** How many times q() ran. */
    public int qCalls;

    public f() {
    }

    public void q() {
        qCalls++;
    }
}
