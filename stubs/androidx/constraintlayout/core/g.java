// Stand-in for ConstraintLayout core g: c(n) gives the values 1..n of an int-backed enum.
package androidx.constraintlayout.core;

public class g {
    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
