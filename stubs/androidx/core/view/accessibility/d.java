// Stand-in for AndroidX-merged callback interface d: a marker (its implementer's methods all belong to other interfaces).
package androidx.core.view.accessibility;

public interface d {
}
