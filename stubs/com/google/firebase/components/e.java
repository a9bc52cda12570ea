// Stand-in for Firebase components e (component factory): makes a component from the container.
package com.google.firebase.components;

public interface e {
    Object h(t container);
}
