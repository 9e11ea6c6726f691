// Stands in for androidx.savedstate.SavedStateRegistryOwner (shrunk a_2): an owner marker.
package androidx.savedstate;

public interface a_2 {
}
