// Stand-in for AndroidX's activity-result callback: handed the ActivityResult of a launch.
package androidx.activity.result;

public interface a_2 {
    void b(Object result);
}
