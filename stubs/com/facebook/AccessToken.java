// Stand-in for Facebook SDK AccessToken (facebook-core is an AAR needing a chain of AARs): only its nested callback type.
package com.facebook;

public class AccessToken {
    // Callback type handed to e.a.
    public interface a_2 {
    }
}
