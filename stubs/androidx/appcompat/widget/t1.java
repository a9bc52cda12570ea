// Stand-in for AppCompat widget helper t1: a() counts its calls.
package androidx.appcompat.widget;

public class t1 {
    public int calls;

    public void a() {
        calls++;
    }
}
