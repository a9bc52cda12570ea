// Stand-in for Firebase components f (registrar processor): gives the components of a registrar.
package com.google.firebase.components;

import java.util.List;

public interface f {
    List<?> a(ComponentRegistrar registrar);
}
